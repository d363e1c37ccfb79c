// Stand-in for the zxing helper library's set-up call: records the display figures.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

import com.uuzuche.lib_zxing.DisplayUtil;

public final class ZXingLibrary {
    private ZXingLibrary() {
    }

    public static void initDisplayOpinion(Context context) {
        if (context != null) DisplayUtil.init(context);
    }
}
