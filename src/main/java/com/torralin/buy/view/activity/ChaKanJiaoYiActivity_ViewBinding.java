/*
 * Connects ChaKanJiaoYiActivity's back button, list and refresh layout to their views, and
 * releases them on unbind. All three lookups are required, so a layout missing any of these ids
 * fails during binding. unbind nulls the fields and can run only once.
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

public class ChaKanJiaoYiActivity_ViewBinding implements Unbinder {
  private ChaKanJiaoYiActivity target;

  @UiThread
  public ChaKanJiaoYiActivity_ViewBinding(ChaKanJiaoYiActivity target) {
    // Binding against the decor view lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChaKanJiaoYiActivity_ViewBinding(ChaKanJiaoYiActivity target, View source) {
    this.target = target;

    target.jiaoyiBack = Utils.findRequiredViewAsType(source, R.id.jiaoyiBack, "field 'jiaoyiBack'", RelativeLayout.class);
    // The field name and the view id differ: the view with id xiaofeiRecy is stored in
    // xiaofeiRecy.
    target.xiaofeiRecy = Utils.findRequiredViewAsType(source, R.id.xiaofeiRecy, "field 'xiaofeiRecy'", RecyclerView.class);
    target.jiaoyiSmart = Utils.findRequiredViewAsType(source, R.id.jiaoyiSmart, "field 'jiaoyiSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaKanJiaoYiActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields again, because target was already
    // set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiaoyiBack = null;
    target.xiaofeiRecy = null;
    target.jiaoyiSmart = null;
  }
}
