/*
 * Binds SuoDingUserFragment's RecyclerView field to the view with id suodingRecy and clears it on
 * unbind. Only one unbind is allowed: it nulls the stored fragment, so a later call throws.
 */
package com.torralin.buy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class SuoDingUserFragment_ViewBinding implements Unbinder {
  private SuoDingUserFragment target;

  @UiThread
  public SuoDingUserFragment_ViewBinding(SuoDingUserFragment target, View source) {
    this.target = target;

    // Fails with IllegalStateException when suodingRecy is absent under source or is not a
    // RecyclerView.
    target.suodingRecy = Utils.findRequiredViewAsType(source, R.id.suodingRecy, "field 'suodingRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuoDingUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suodingRecy = null;
  }
}
