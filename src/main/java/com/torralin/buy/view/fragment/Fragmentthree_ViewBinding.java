/*
 * Binds the three views that Fragmentthree needs from its inflated layout and clears them again on
 * unbind, following ButterKnife's binding pattern.
 */
package com.torralin.buy.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fragmentthree_ViewBinding implements Unbinder {
  private Fragmentthree target;

  @UiThread
  public Fragmentthree_ViewBinding(Fragmentthree target, View source) {
    this.target = target;

    target.fragmentThreeRecy = Utils.findRequiredViewAsType(source, R.id.fragmentThree_recy, "field 'fragmentThreeRecy'", RecyclerView.class);
    target.threeSmart = Utils.findRequiredViewAsType(source, R.id.threeSmart, "field 'threeSmart'", SmartRefreshLayout.class);
    target.fragthreeshoppRela = Utils.findRequiredViewAsType(source, R.id.fragthreeshoppRela, "field 'fragthreeshoppRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Fragmentthree target = this.target;
    // A second unbind call throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentThreeRecy = null;
    target.threeSmart = null;
    target.fragthreeshoppRela = null;
  }
}
