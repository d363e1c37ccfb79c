package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.torralin.buy.utils.ViewPagerFixed;

/**
 * Assigns DaTuMainActivity's ViewPagerFixed, found by id viewpash, to its field. unbind nulls that
 * field and must run only once, because target is cleared on the first call.
 */
public class DaTuMainActivity_ViewBinding implements Unbinder {
  private DaTuMainActivity target;

  @UiThread
  public DaTuMainActivity_ViewBinding(DaTuMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaTuMainActivity_ViewBinding(DaTuMainActivity target, View source) {
    this.target = target;

    // The lookup is required and typed, so a missing view or a different view class fails here.
    target.viewpash = Utils.findRequiredViewAsType(source, R.id.viewpash, "field 'viewpash'", ViewPagerFixed.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaTuMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpash = null;
  }
}
