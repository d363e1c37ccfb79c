/*
 * Glide transformation: centre-crops to the target size and rounds all four corners by the given
 * number of dp (home banners and shop photos).
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    /**
     * The radius is held in pixels, converted once from dp, e.g. 5dp at density 3 is 15px.
     */
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the corners are rounded on the image as it will be shown.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key holds only the radius, so instances with the same radius share cached results.
        messageDigest.update(("GlideRoundTransform" + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the key, so it matches equals.
        return ("GlideRoundTransform" + radius).hashCode();
    }
}
