/*
 * Binds the ten views of ShouCangActivity that carry @BindView, looking each up by id in a source
 * view, and releases them on unbind. The one-argument constructor uses the activity's decor view
 * as the source, and the two-argument one performs the lookups in field order. unbind clears the
 * target reference first and then nulls every bound field, so a second call fails.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShouCangActivity_ViewBinding implements Unbinder {
  private ShouCangActivity target;

  @UiThread
  public ShouCangActivity_ViewBinding(ShouCangActivity target) {
    // The decor view is the window's root, so every view in the content layout is reachable from
    // it once the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouCangActivity_ViewBinding(ShouCangActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name goes into that error message.
    target.shoucangBack = Utils.findRequiredViewAsType(source, R.id.shoucangBack, "field 'shoucangBack'", RelativeLayout.class);
    target.shoucangBianji = Utils.findRequiredViewAsType(source, R.id.shoucangBianji, "field 'shoucangBianji'", CheckBox.class);
    target.shoucangRecy = Utils.findRequiredViewAsType(source, R.id.shoucangRecy, "field 'shoucangRecy'", RecyclerView.class);
    target.shoucangSmart = Utils.findRequiredViewAsType(source, R.id.shoucangSmart, "field 'shoucangSmart'", SmartRefreshLayout.class);
    target.sa = Utils.findRequiredViewAsType(source, R.id.sa, "field 'sa'", RelativeLayout.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteBtn'", Button.class);
    target.allXuan = Utils.findRequiredViewAsType(source, R.id.allXuan, "field 'allXuan'", CheckBox.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.cangKong = Utils.findRequiredViewAsType(source, R.id.cangKong, "field 'cangKong'", RelativeLayout.class);
    target.shoucangShan = Utils.findRequiredViewAsType(source, R.id.shoucangShan, "field 'shoucangShan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouCangActivity target = this.target;
    // Throwing here makes a double unbind visible instead of silently repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoucangBack = null;
    target.shoucangBianji = null;
    target.shoucangRecy = null;
    target.shoucangSmart = null;
    target.sa = null;
    target.deleteBtn = null;
    target.allXuan = null;
    target.im = null;
    target.cangKong = null;
    target.shoucangShan = null;
  }
}
