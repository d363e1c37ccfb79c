/*
 * A TextView that always reports itself focused, so a marquee (ellipsize="marquee") keeps
 * scrolling without the view holding the focus.
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueTextView extends TextView {

    public MarqueTextView(Context context) {
        super(context);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
