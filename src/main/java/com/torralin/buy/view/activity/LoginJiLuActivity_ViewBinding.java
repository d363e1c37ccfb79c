/*
 * Binds LoginJiLuActivity's back bar and its LeftSwipeMenuRecyclerView to the activity's fields,
 * and nulls both on unbind. A second unbind throws.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.torralin.buy.view.adapter.LeftSwipeMenuRecyclerView;

public class LoginJiLuActivity_ViewBinding implements Unbinder {
  private LoginJiLuActivity target;

  public LoginJiLuActivity_ViewBinding(LoginJiLuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginJiLuActivity_ViewBinding(LoginJiLuActivity target, View source) {
    this.target = target;

    target.loginJiLuBack = Utils.findRequiredViewAsType(source, R.id.loginJiLuBack, "field 'loginJiLuBack'", RelativeLayout.class);
    // The recycler is checked against the custom LeftSwipeMenuRecyclerView class, so a plain
    // RecyclerView in the layout under this id fails here.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", LeftSwipeMenuRecyclerView.class);
  }

  @Override
  public void unbind() {
    LoginJiLuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginJiLuBack = null;
    target.recycle = null;
  }
}
