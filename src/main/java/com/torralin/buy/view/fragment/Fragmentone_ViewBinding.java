/*
 * Binds Fragmentone's grid, refresh layout and placeholder layout to their view ids, and sets all
 * three back to null on unbind.
 */
package com.torralin.buy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fragmentone_ViewBinding implements Unbinder {
  private Fragmentone target;

  @UiThread
  public Fragmentone_ViewBinding(Fragmentone target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so fragmentsone
    // must contain all three.
    target.fragmentOnerecy = Utils.findRequiredViewAsType(source, R.id.fragmentOnerecy, "field 'fragmentOnerecy'", RecyclerView.class);
    target.oneSmart = Utils.findRequiredViewAsType(source, R.id.oneSmart, "field 'oneSmart'", SmartRefreshLayout.class);
    target.fragshoppRela = Utils.findRequiredViewAsType(source, R.id.fragshoppRela, "field 'fragshoppRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragmentone target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the fragment's view fields stay null until a new binding is made.
    target.fragmentOnerecy = null;
    target.oneSmart = null;
    target.fragshoppRela = null;
  }
}
