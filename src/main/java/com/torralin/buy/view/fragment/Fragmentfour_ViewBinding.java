/*
 * Binds Fragmentfour's grid, refresh layout and placeholder layout to their view ids, and sets all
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

public class Fragmentfour_ViewBinding implements Unbinder {
  private Fragmentfour target;

  @UiThread
  public Fragmentfour_ViewBinding(Fragmentfour target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type, so
    // all three ids must exist in fragmentsfour.
    target.fragmentFourRecy = Utils.findRequiredViewAsType(source, R.id.fragmentFour_recy, "field 'fragmentFourRecy'", RecyclerView.class);
    target.fourSmart = Utils.findRequiredViewAsType(source, R.id.fourSmart, "field 'fourSmart'", SmartRefreshLayout.class);
    target.fragfourshoppRela = Utils.findRequiredViewAsType(source, R.id.fragfourshoppRela, "field 'fragfourshoppRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragmentfour target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until the views are bound again.
    target.fragmentFourRecy = null;
    target.fourSmart = null;
    target.fragfourshoppRela = null;
  }
}
