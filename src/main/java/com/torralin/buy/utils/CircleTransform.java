/*
 * Picasso transformation cutting the image's centre square into a circle (avatars and shop heads).
 */
package com.torralin.buy.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Crops the centre square: a 400x300 source gives size 300 and an x offset of (400 - 300)
        // / 2 = 50.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader fills the circle with the square's pixels; outside the circle the
        // ARGB_8888 result stays transparent.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        new Canvas(result).drawCircle(r, r, r, paint);
        // createBitmap can return the source itself when the crop covers all of it, so the square
        // is recycled only when it is a separate bitmap.
        if (squared != source) {
            squared.recycle();
        }
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The same key for every instance; Picasso adds it to its cache key for the transformed
        // image.
        return "circle";
    }
}
