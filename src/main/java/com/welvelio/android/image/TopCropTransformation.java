/*
 * Picasso transformation that crops a bitmap to the target's aspect ratio, keeping the top edge
 * and centring horizontally, and shrinks it when it is larger than the target; the input is
 * recycled when a new bitmap is returned.
 */
package com.welvelio.android.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.squareup.picasso.Transformation;

public class TopCropTransformation implements Transformation {
    private final int targetWidth;
    private final int targetHeight;
    private final Matrix matrix;

    public TopCropTransformation(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        matrix = new Matrix();
    }

    @Override
    public Bitmap transform(Bitmap image) {
        float matrixScale = 1f;
        float dx;
        float dy;
        int bitmapWidth = image.getWidth();
        int bitmapHeight = image.getHeight();
        // Takes the larger of the width and height ratios.
        float scale = targetWidth * bitmapHeight > targetHeight * bitmapWidth ? (float) targetWidth / bitmapWidth : (float) targetHeight / bitmapHeight;

        dx = targetWidth;
        dy = targetHeight;

        // Target 200x100 on a 100x100 bitmap: scale 2 gives an unscaled 100x50 crop. Target
        // 100x100 on 400x200: scale 0.5 gives a 200x200 crop at x 100, shrunk to 100x100.
        if (scale > 1) {
            float offset = 1 / scale;
            dx *= offset;
            dy *= offset;
        } else {
            // The crop is taken in source pixels, so it is the target size over the scale.
            dx /= scale;
            dy /= scale;
            matrixScale = scale;
        }

        int x = (int) ((bitmapWidth - dx) * 0.5f);
        matrix.setScale(matrixScale, matrixScale);
        Bitmap result = Bitmap.createBitmap(image, x, 0, (int) dx, (int) dy, matrix, false);

        if (!result.equals(image)) {
            image.recycle();
        }

        return result;
    }

    @Override
    public String key() {
        return "top_crop";
    }
}
