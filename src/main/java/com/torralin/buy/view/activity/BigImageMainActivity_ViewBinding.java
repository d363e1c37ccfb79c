/*
 * Attaches ChaKanJiaoYi's sibling screen BigImageMainActivity to its pager view and detaches it
 * again. The constructor looks up the view with id vewPag and assigns it to the field. unbind
 * clears that field and may be called only once.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class BigImageMainActivity_ViewBinding implements Unbinder {
  private BigImageMainActivity target;

  @UiThread
  public BigImageMainActivity_ViewBinding(BigImageMainActivity target) {
    // The window's decor view is used as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigImageMainActivity_ViewBinding(BigImageMainActivity target, View source) {
    this.target = target;

    target.vewPag = Utils.findRequiredViewAsType(source, R.id.vewPag, "field 'vewPag'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImageMainActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vewPag = null;
  }
}
