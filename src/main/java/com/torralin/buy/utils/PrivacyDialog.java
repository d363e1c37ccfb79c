/*
 * Agreement dialog with layout dialog_privacy (tv_privacy_tips: MarqueTextView, tv_note, btn_exit,
 * btn_enter: TextView). The layout is set in the constructor because callers look the views up
 * before show().
 */
package com.torralin.buy.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.torralin.buy.R;

public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCanceledOnTouchOutside(false);
    }
}
