/*
 * Binds Fragment2's RecyclerView from the root view in the constructor and clears the field in
 * unbind. The lookup throws if the id is missing.
 */
package com.torralin.buy.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class Fragment2_ViewBinding implements Unbinder {
  private Fragment2 target;

  public Fragment2_ViewBinding(Fragment2 target, View source) {
    this.target = target;

    target.fragemtnTwoRecy = Utils.findRequiredViewAsType(source, R.id.fragemtnTwo_recy, "field 'fragemtnTwoRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment2 target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragemtnTwoRecy = null;
  }
}
