/*
 * Assigns HongBaoMainActivity's back button, list and refresh layout from the given root view by
 * id, and clears them in unbind. Each lookup throws when the view is missing or has another type.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HongBaoMainActivity_ViewBinding implements Unbinder {
  private HongBaoMainActivity target;

  @UiThread
  public HongBaoMainActivity_ViewBinding(HongBaoMainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HongBaoMainActivity_ViewBinding(HongBaoMainActivity target, View source) {
    this.target = target;

    target.hongbaoBack = Utils.findRequiredViewAsType(source, R.id.hongbaoBack, "field 'hongbaoBack'", ImageView.class);
    target.HongBaoRecy = Utils.findRequiredViewAsType(source, R.id.HongBaoRecy, "field 'HongBaoRecy'", RecyclerView.class);
    target.hongbaoSmart = Utils.findRequiredViewAsType(source, R.id.hongbaoSmart, "field 'hongbaoSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HongBaoMainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hongbaoBack = null;
    target.HongBaoRecy = null;
    target.hongbaoSmart = null;
  }
}
