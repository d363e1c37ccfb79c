/*
 * Connects QiDongMainActivity's ViewPager field to the view with id viewpage, throwing if no such
 * view exists. unbind clears that field and the stored target, and a second call throws.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class QiDongMainActivity_ViewBinding implements Unbinder {
  private QiDongMainActivity target;

  @UiThread
  public QiDongMainActivity_ViewBinding(QiDongMainActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiDongMainActivity_ViewBinding(QiDongMainActivity target, View source) {
    this.target = target;

    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiDongMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
  }
}
