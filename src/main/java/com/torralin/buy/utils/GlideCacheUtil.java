/*
 * Size and clearing of Glide's image caches. clearImageAllCache (called on the main thread) empties
 * the memory cache, then the disk cache on a background thread, and calls OnGlideClick.ok() from
 * that thread.
 */
package com.torralin.buy.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;

public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    public void clearImageAllCache(final Context context, final OnGlideClick onGlideClick) {
        final Context app = context.getApplicationContext();
        Glide.get(app).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(app).clearDiskCache();
                if (onGlideClick != null) {
                    onGlideClick.ok();
                }
            }
        }).start();
    }

    public String getCacheSize(Context context) {
        File dir = new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
        return DataCleanManager.getFormatSize(DataCleanManager.getFolderSize(dir));
    }

    public interface OnGlideClick {
        void ok();
    }
}
