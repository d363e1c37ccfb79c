/* Stand-in for the Phoenix gallery/camera picker (a device service): keeps the image loader App sets. */
package com.guoxiaoxing.phoenix.picker;

import com.guoxiaoxing.phoenix.core.listener.ImageLoader;

public class Phoenix {
    private static final Phoenix CONFIG = new Phoenix();
    private ImageLoader imageLoader;

    public static Phoenix config() {
        return CONFIG;
    }

    public Phoenix imageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
