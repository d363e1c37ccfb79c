/*
 * Binds Fragment1's grid, image and placeholder layout from the root view and clears all three in
 * unbind. A missing or wrongly typed view makes the constructor throw.
 */
package com.torralin.buy.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class Fragment1_ViewBinding implements Unbinder {
  private Fragment1 target;

  public Fragment1_ViewBinding(Fragment1 target, View source) {
    this.target = target;

    target.fragemtnOneRecy = Utils.findRequiredViewAsType(source, R.id.fragemtnOne_recy, "field 'fragemtnOneRecy'", RecyclerView.class);
    target.shopps = Utils.findRequiredViewAsType(source, R.id.shopps, "field 'shopps'", ImageView.class);
    target.wudian = Utils.findRequiredViewAsType(source, R.id.wudian, "field 'wudian'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Fragment1 target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragemtnOneRecy = null;
    target.shopps = null;
    target.wudian = null;
  }
}
