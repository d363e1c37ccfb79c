/*
 * A row of equal-width text tabs with a line under the selected one. setTabTextList builds the tabs
 * (the first one selected); a tap selects that tab and tells every OnTabClickListener its position.
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class YPKTabLayoutView extends LinearLayout {

    private static final int SELECTED_COLOR = Color.parseColor("#f9521d");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    /**
     * Listeners are called in the order added; the same one added twice is called twice.
     */
    private final List<OnTabClickListener> listeners = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the child that dispatchDraw underlines.
     */
    private int selected;

    public YPKTabLayoutView(Context context) {
        this(context, null);
    }

    public YPKTabLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        linePaint.setColor(SELECTED_COLOR);
    }

    public void setTabTextList(List<String> tabTextList) {
        // Rebuilding drops the old tabs and goes back to the first one; listeners stay registered.
        removeAllViews();
        selected = 0;
        for (int i = 0; i < tabTextList.size(); i++) {
            // A final copy gives each click handler its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTextList.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tab is selected before the listeners hear of it; tapping the tab that is
                    // already selected still tells them.
                    select(position);
                    for (OnTabClickListener listener : listeners) {
                        listener.tabSelectedListener(position);
                    }
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Selecting the first tab here does not notify listeners. With an empty list no child
        // exists, so no line is drawn.
        select(0);
    }

    public void addTabSelectedListener(OnTabClickListener listener) {
        listeners.add(listener);
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
        // Redraws so the underline moves to the new tab.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The line is drawn after the children so it sits on top of them.
        super.dispatchDraw(canvas);
        View tab = getChildAt(selected);
        if (tab != null) {
            float density = getResources().getDisplayMetrics().density;
            // A quarter of the tab's width is cut from each side, leaving the middle half under a
            // 2dp line, e.g. a 200px tab gets a line from 50 to 150.
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - 2 * density, tab.getRight() - inset, getHeight(), linePaint);
        }
    }
}
