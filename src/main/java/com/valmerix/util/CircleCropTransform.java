/*
 * Crops a Picasso-loaded bitmap to a circle. It cuts out the centred square, paints it through a
 * clamped shader as a filled circle on a new bitmap, and can ring it in white. key() varies with
 * the border width, so Picasso caches each width apart.
 */
package com.valmerix.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/** Picasso transformation cropping an image to a circle, with a white ring borderWidth px wide. */
public class CircleCropTransform implements Transformation {

    private final int borderWidth;

    public CircleCropTransform(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // createBitmap can return source itself when the square covers the whole image, so source
        // is recycled only when a new square was made.
        if (square != source) {
            source.recycle();
        }
        Bitmap.Config config = square.getConfig() != null ? square.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap circle = Bitmap.createBitmap(size, size, config);
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            // The stroke straddles its path, so drawing at radius minus half the width keeps the
            // ring inside the bitmap: size 200 with border 8 draws at 96, spanning 92 to 100.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, border);
        }
        square.recycle();
        return circle;
    }

    @Override
    public String key() {
        return "circle(" + borderWidth + ")";
    }
}
