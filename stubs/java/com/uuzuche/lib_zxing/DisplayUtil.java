// Stand-in for the zxing helper library's display helper: screen figures (set by
// ZXingLibrary.initDisplayOpinion) and dp/px conversions from the display metrics.
package com.uuzuche.lib_zxing;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtil {
    public static int screenWidthPx;
    public static int screenHeightPx;
    public static float density;
    public static int densityDpi;

    private DisplayUtil() {
    }

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidthPx = dm.widthPixels;
        screenHeightPx = dm.heightPixels;
        density = dm.density;
        densityDpi = dm.densityDpi;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
