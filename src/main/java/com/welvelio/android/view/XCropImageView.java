/*
 * Scales an image by one uniform factor taken from the view's width, its height, or whichever
 * factor is larger. It then shifts the image so the chosen edge or the center stays visible, and
 * the rest is cropped. onMeasure writes the scale and the offset into the image matrix and sets
 * the capped view size. Without a drawable, or with crop type -1, the view measures like a plain
 * ImageView.
 */
package com.welvelio.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.pelbeza.welvelio.R;

/**
 * Image view that scales and aligns its drawable according to a crop type and an alignment.
 */
public class XCropImageView extends ImageView {

    /* Attributes */
    private int cropType = -1;
    private int alignTo = 0;
    private int maxWidthOverride = Integer.MAX_VALUE;
    private int maxHeightOverride = Integer.MAX_VALUE;

    public XCropImageView(Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
    }

    public XCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public XCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle, 0);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Attributes missing from XML or the style keep the field defaults, crop type -1 and
        // alignment 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XCropImageView, defStyleAttr, defStyleRes);

        cropType = a.getInt(R.styleable.XCropImageView_scaleCropType, cropType);
        alignTo = a.getInt(R.styleable.XCropImageView_alignTo, alignTo);

        a.recycle();

        // ImageView applies the image matrix only with the MATRIX scale type.
        if (cropType > -1)
            setScaleType(ImageView.ScaleType.MATRIX);
    }

    /**
     * Main layout part of the algorithm.
     *
     * @param wSpec Width spec.
     * @param hSpec Height spec.
     */
    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        final Drawable d = getDrawable();
        if (d != null && cropType > -1) {
            int iw = d.getIntrinsicWidth();
            int ih = d.getIntrinsicHeight();
            float scale = 0, sx = 0, sy = 0;
            int ww = 0, wh = 0, ws = 0, hs = 0;
            int mw = 0, mh = 0;
            // Scaled drawable width and height
            int sw = 0, sh = 0;

            // Types 0 and 1 fit the width; with WRAP_CONTENT the width is the intrinsic width
            // capped by the spec size. For example, iw 200 with spec 100 gives ws 100 and sx 0.5,
            // so ih 400 gives sh 200.
            if (cropType < 2) {

                ww = View.MeasureSpec.getSize(wSpec);
                ws = getLayoutParams().width == LayoutParams.WRAP_CONTENT ? (iw < ww ? iw : ww) : ww;
                sx = (float) ws / iw;
                sh = (int) (ih * sx);
            }

            // Types 1 and 2 fit the height. Type 1 computes both factors, so the larger one wins
            // below and the image fills both sides.
            if (cropType > 0) {

                wh = View.MeasureSpec.getSize(hSpec);
                hs = getLayoutParams().height == LayoutParams.WRAP_CONTENT ? (ih < wh ? ih : wh) : wh;
                sy = (float) hs / ih;
                sw = (int) (iw * sy);
            }

            // The unused factor stays 0, so type 0 takes this branch and type 2 takes the other.
            if (sx > sy) {

                scale = sx;

                mh = resolveMaxHeight();
                wh = getLayoutParams().height;
                // MATCH_PARENT or a fixed size is above WRAP_CONTENT and is used; wrap falls back
                // to the max height. The result is then capped by the max height and the scaled
                // height.
                hs = wh > LayoutParams.WRAP_CONTENT ? (wh == LayoutParams.MATCH_PARENT ? View.MeasureSpec.getSize(hSpec) : wh) : mh;
                hs = hs < mh ? hs : mh;
                hs = sh <= hs ? sh : hs;

                final float ah = alignTo > 2 ? 0.5f : (alignTo == 2 ? 1 : 0);
                // The offset is 0 or negative, moving the image up. For example, hs 100, sh 160
                // and ah 0.5 give (int)(-29.5) = -29.
                sy = (int) (ah * (hs - sh) + 0.5f);
                sx = 0;
            } else {

                scale = sy;

                mw = resolveMaxWidth();
                ww = getLayoutParams().width;
                ws = ww > LayoutParams.WRAP_CONTENT ? (ww == LayoutParams.MATCH_PARENT ? View.MeasureSpec.getSize(wSpec) : ww) : mw;
                ws = ws < mw ? ws : mw;
                ws = sw <= ws ? sw : ws;

                // Alignment below 4 centers, 5 keeps the right edge, and other values keep the
                // left edge.
                final float aw = alignTo < 4 ? 0.5f : (alignTo == 5 ? 1 : 0);
                sx = (int) (aw * (ws - sw) + 0.5f);
                sy = 0;
            }

            final Matrix matrix = getImageMatrix();
            matrix.setScale(scale, scale);
            // Translating after scaling keeps the offset in view pixels.
            matrix.postTranslate(sx, sy);
            setImageMatrix(matrix);

            setMeasuredDimension(ws, hs);
        } else {
            super.onMeasure(wSpec, hSpec);
        }
    }

    @Override
    public void setMaxHeight(int maxHeight) {
        // Stored for resolveMaxHeight on SDK 16 and below; MAX_VALUE means no cap.
        maxHeightOverride = maxHeight;
        super.setMaxHeight(maxHeight);
    }

    @Override
    public void setMaxWidth(int maxWidth) {
        maxWidthOverride = maxWidth;
        super.setMaxWidth(maxWidth);
    }

    private int resolveMaxWidth() {
        return Build.VERSION.SDK_INT > 16 ? getMaxWidth() : maxWidthOverride;
    }

    private int resolveMaxHeight() {
        return Build.VERSION.SDK_INT > 16 ? getMaxHeight() : maxHeightOverride;
    }
}
