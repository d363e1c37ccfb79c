/*
 * The swipe-to-delete list by the name MyHouseActivity's firm list (MyHouseAdapter rows) uses;
 * ReftSwipeMenuRecyclersView does all of the work.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.util.AttributeSet;

public class ReftSwipeMenuRecyclerView extends ReftSwipeMenuRecyclersView {

    public ReftSwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public ReftSwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
