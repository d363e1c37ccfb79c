/*
 * Binds Fragmenttwo's grid, refresh layout and placeholder layout from its view and nulls them on
 * unbind, in ButterKnife's generated-binding form.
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

public class Fragmenttwo_ViewBinding implements Unbinder {
  private Fragmenttwo target;

  @UiThread
  public Fragmenttwo_ViewBinding(Fragmenttwo target, View source) {
    this.target = target;

    target.fragmentTwoRecy = Utils.findRequiredViewAsType(source, R.id.fragmentTwo_recy, "field 'fragmentTwoRecy'", RecyclerView.class);
    target.twoSmart = Utils.findRequiredViewAsType(source, R.id.twoSmart, "field 'twoSmart'", SmartRefreshLayout.class);
    target.fragtwoshoppRela = Utils.findRequiredViewAsType(source, R.id.fragtwoshoppRela, "field 'fragtwoshoppRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Fragmenttwo target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentTwoRecy = null;
    target.twoSmart = null;
    target.fragtwoshoppRela = null;
  }
}
