/*
 * Binds the back button, swipe-menu list and empty-state layout of a MyHouseActivity to its fields
 * by id. findRequiredViewAsType rejects a view that is missing or of the wrong type. unbind may
 * run only once and nulls every field.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.torralin.buy.view.adapter.ReftSwipeMenuRecyclerView;

public class MyHouseActivity_ViewBinding implements Unbinder {
  private MyHouseActivity target;

  @UiThread
  public MyHouseActivity_ViewBinding(MyHouseActivity target) {
    // Uses the activity's whole decor view as the search root, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseActivity_ViewBinding(MyHouseActivity target, View source) {
    this.target = target;

    target.myHouseBack = Utils.findRequiredViewAsType(source, R.id.myHouseBack, "field 'myHouseBack'", RelativeLayout.class);
    target.myHouseRecy = Utils.findRequiredViewAsType(source, R.id.myHouseRecy, "field 'myHouseRecy'", ReftSwipeMenuRecyclerView.class);
    target.kongDian = Utils.findRequiredViewAsType(source, R.id.kongDian, "field 'kongDian'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseActivity target = this.target;
    // Calling unbind twice fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHouseBack = null;
    target.myHouseRecy = null;
    target.kongDian = null;
  }
}
