/*
 * Connects Fragment4's RecyclerView field to the layout view with id fragemtnFour_recy and clears
 * it again on unbind.
 */
package com.torralin.buy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class Fragment4_ViewBinding implements Unbinder {
  private Fragment4 target;

  @UiThread
  public Fragment4_ViewBinding(Fragment4 target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, so the layout must contain this id.
    target.fragemtnFourRecy = Utils.findRequiredViewAsType(source, R.id.fragemtnFour_recy, "field 'fragemtnFourRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragemtnFourRecy = null;
  }
}
