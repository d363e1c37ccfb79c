/*
 * Binds three views of a MingXiActivity to its fields. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one looks up each id in the given view and
 * casts it to the declared type. unbind clears the target reference and every bound field.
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

public class MingXiActivity_ViewBinding implements Unbinder {
  private MingXiActivity target;

  @UiThread
  public MingXiActivity_ViewBinding(MingXiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MingXiActivity_ViewBinding(MingXiActivity target, View source) {
    this.target = target;

    target.mingxiBack = Utils.findRequiredViewAsType(source, R.id.mingxiBack, "field 'mingxiBack'", RelativeLayout.class);
    target.mingxiOneRecy = Utils.findRequiredViewAsType(source, R.id.mingxiOneRecy, "field 'mingxiOneRecy'", RecyclerView.class);
    target.mingxiKong = Utils.findRequiredViewAsType(source, R.id.mingxiKong, "field 'mingxiKong'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MingXiActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mingxiBack = null;
    target.mingxiOneRecy = null;
    target.mingxiKong = null;
  }
}
