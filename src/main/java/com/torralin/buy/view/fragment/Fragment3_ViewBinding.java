/*
 * Binds Fragment3's RecyclerView from the root view in the constructor and clears the field in
 * unbind. The lookup throws if the id is missing.
 */
package com.torralin.buy.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class Fragment3_ViewBinding implements Unbinder {
  private Fragment3 target;

  public Fragment3_ViewBinding(Fragment3 target, View source) {
    this.target = target;

    target.fragemtnThreeRecy = Utils.findRequiredViewAsType(source, R.id.fragemtnThree_recy, "field 'fragemtnThreeRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Fragment3 target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragemtnThreeRecy = null;
  }
}
