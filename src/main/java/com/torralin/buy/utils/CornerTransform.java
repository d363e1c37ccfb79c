/*
 * Glide transformation: centre-crops to the target size and rounds the corners by a radius in
 * pixels; setExceptCorner(leftTop, rightTop, leftBottom, rightBottom) keeps the corners passed as
 * true square (e.g. false, false, true, true rounds only the top of a card's picture).
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class CornerTransform extends BitmapTransformation {

    private final float radius;
    /**
     * All four start false, so without setExceptCorner every corner is rounded.
     */
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * The flags are part of id(), so changing them changes both the cache key and equality with
     * other instances.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // After the centre crop, w and h below are the target size.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        // ARGB_8888 with alpha on is needed so the corners that the rounded rectangle leaves out
        // stay transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP and no matrix, the shader paints each source pixel at its own coordinates, so
        // any shape drawn with this paint copies that region of the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // A corner is made square by painting a radius by radius square over it with the same
        // shader. Example: w 200, h 100, radius 20, and exceptRightBottom covers x 180 to 200, y
        // 80 to 100.
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            canvas.drawRect(w - radius, 0, w, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, h - radius, radius, h, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(w - radius, h - radius, w, h, paint);
        }
        // Detaches the canvas from result before result is handed back.
        canvas.setBitmap(null);
        return result;
    }

    /**
     * The id joins the class name, the radius and the four flags, e.g. radius 20 with only the
     * bottom corners kept square gives "CornerTransform20.0falsefalsetruetrue"; the disk cache
     * key, equals and hashCode all come from it, so they always agree.
     */
    private String id() {
        return "CornerTransform" + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(id().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).id().equals(id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }
}
