// Stand-in for the Phoenix picker's image loader hook, which App points at Glide.
package com.guoxiaoxing.phoenix.core.listener;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, String imagePath, int placeholder);
}
