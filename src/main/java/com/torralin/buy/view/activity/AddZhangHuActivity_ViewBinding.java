/*
 * Looks up the two views of AddZhangHuActivity by id and stores them in its fields, then clears
 * them again on unbind.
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

public class AddZhangHuActivity_ViewBinding implements Unbinder {
  private AddZhangHuActivity target;

  @UiThread
  public AddZhangHuActivity_ViewBinding(AddZhangHuActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddZhangHuActivity_ViewBinding(AddZhangHuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.addZhangBack = Utils.findRequiredViewAsType(source, R.id.addZhangBack, "field 'addZhangBack'", RelativeLayout.class);
    target.addZhangRecy = Utils.findRequiredViewAsType(source, R.id.addZhangRecy, "field 'addZhangRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddZhangHuActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addZhangBack = null;
    target.addZhangRecy = null;
  }
}
