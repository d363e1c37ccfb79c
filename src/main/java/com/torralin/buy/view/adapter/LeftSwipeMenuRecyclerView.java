/*
 * The swipe-to-delete list by the name LoginJiLuActivity's login records (CarlistAdapter rows) use;
 * ReftSwipeMenuRecyclersView does all of the work.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.util.AttributeSet;

public class LeftSwipeMenuRecyclerView extends ReftSwipeMenuRecyclersView {

    public LeftSwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public LeftSwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
