package com.welvelio.android.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.a.a.a.e;
import com.e.b.af;
import com.e.b.v;

public class SubSamplingTargetView extends e implements af {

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

    private void configure() {
        setCacheEnabled(true);
        setMinimumDpi(50);
        setDoubleTapZoomDpi(120);
    }

    @Override
    public void a(Bitmap b, v.d f) {
        setImage(com.a.a.a.b.a(b));
        // The bitmap is kept only for a successful load. After either drawable callback,
        // getBitmap() returns null.
        bitmap = b;
    }

    @Override
    public void a(Drawable d) {
        setImage(com.a.a.a.b.a(drawableToBitmap(d)));
        bitmap = null;
    }

    @Override
    public void b(Drawable d) {
        setImage(com.a.a.a.b.a(drawableToBitmap(d)));
        bitmap = null;
    }

    private static final Bitmap drawableToBitmap(Drawable d){

        Bitmap bitmap =null;

        // An existing bitmap is returned as is, without being redrawn.
        if (d instanceof BitmapDrawable){
            BitmapDrawable bitDw = ((BitmapDrawable) d);
            if(bitDw.getBitmap() != null)
                return bitDw.getBitmap();
        }

        // Bitmap.createBitmap rejects zero or negative sizes, so drawables without an intrinsic
        // size are drawn into a 1x1 bitmap.
        if(d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0)
            bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        else
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // This changes the bounds of the drawable that was passed in.
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        d.draw(canvas);

        return bitmap;
    }

    /**
     * These are empty callbacks, so subclasses override only the events they need.
     */
    public static abstract class EmptyImageListener implements e.e_2 {

        @Override
        public void a() {

        }

        @Override
        public void b() {

        }

        @Override
        public void a(Exception e) {

        }

        @Override
        public void b(Exception e) {

        }

        @Override
        public void c(Exception e) {

        }


    }

}
