/*
 * Shows images loaded by Picasso in a zoomable, tile-subsampling image view. Each Target callback
 * turns what it gets into a bitmap and passes it to setImage. Only a successful load keeps a
 * reference, so getBitmap returns null while a placeholder or error drawable is shown.
 */
package com.welvelio.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class SubSamplingTargetView extends SubsamplingScaleImageView implements Target {

    private static final String TAG = SubSamplingTargetView.class.getSimpleName();

    private Bitmap bitmap = null;

    public SubSamplingTargetView(Context context) {
        super(context);
        this.configure();
    }

    public SubSamplingTargetView(Context context, AttributeSet attr) {
        super(context, attr);
        this.configure();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Minimum dpi caps how far the image can be zoomed in; double-tap dpi sets the scale a double
     * tap zooms to.
     */
    private void configure() {
        setMinimumDpi(50);
        setDoubleTapZoomDpi(120);
    }

    @Override
    public void onBitmapLoaded(Bitmap b, Picasso.LoadedFrom f) {
        setImage(ImageSource.cachedBitmap(b));
        bitmap = b;
    }

    @Override
    public void onBitmapFailed(Drawable d) {
        setImage(ImageSource.cachedBitmap(drawableToBitmap(d)));
        bitmap = null;
    }

    @Override
    public void onPrepareLoad(Drawable d) {
        setImage(ImageSource.cachedBitmap(drawableToBitmap(d)));
        bitmap = null;
    }

    /**
     * Shows a fallback image the same way a failed load shows Picasso's error drawable.
     */
    public void showFallback(BitmapDrawable d) {
        // Goes through the failure path, so the stored bitmap is cleared.
        onBitmapFailed(d);
    }

    /**
     * A BitmapDrawable that holds a bitmap is returned as is; any other drawable is drawn into a
     * new ARGB_8888 bitmap of its intrinsic size.
     */
    private static final Bitmap drawableToBitmap(Drawable d){

        Bitmap bitmap =null;

        if (d instanceof BitmapDrawable){
            BitmapDrawable bitDw = ((BitmapDrawable) d);
            if(bitDw.getBitmap() != null)
                return bitDw.getBitmap();
        }

        // Drawables with no intrinsic size report -1, so they get a 1x1 bitmap and createBitmap
        // never receives a non-positive dimension.
        if(d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0)
            bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        else
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        d.draw(canvas);

        return bitmap;
    }

    /**
     * Empty callback bodies let a subclass override only the events it needs.
     */
    public static abstract class EmptyImageListener implements SubsamplingScaleImageView.OnImageEventListener {

        @Override
        public void onReady() {

        }

        @Override
        public void onImageLoaded() {

        }

        @Override
        public void onPreviewLoadError(Exception e) {

        }

        @Override
        public void onImageLoadError(Exception e) {

        }

        @Override
        public void onTileLoadError(Exception e) {

        }


    }

}
