/*
 * Finds the four views AllDingDanActivity uses (back button, order list, refresh layout and
 * empty-state view), assigns them to its fields, and nulls them on unbind.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllDingDanActivity_ViewBinding implements Unbinder {
  private AllDingDanActivity target;

  @UiThread
  public AllDingDanActivity_ViewBinding(AllDingDanActivity target) {
    // Searches the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllDingDanActivity_ViewBinding(AllDingDanActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is not of the requested
    // class, and the message names the field.
    target.allDingBack = Utils.findRequiredViewAsType(source, R.id.allDingBack, "field 'allDingBack'", RelativeLayout.class);
    target.allDingRecy = Utils.findRequiredViewAsType(source, R.id.allDingRecy, "field 'allDingRecy'", RecyclerView.class);
    target.dingdanSmart = Utils.findRequiredViewAsType(source, R.id.dingdanSmart, "field 'dingdanSmart'", SmartRefreshLayout.class);
    target.kongDing = Utils.findRequiredViewAsType(source, R.id.kongDing, "field 'kongDing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDingDanActivity target = this.target;
    // Unbinding twice throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allDingBack = null;
    target.allDingRecy = null;
    target.dingdanSmart = null;
    target.kongDing = null;
  }
}
