/*
 * Binds FirendFragment's RecyclerView from the root view in the constructor and clears the field
 * in unbind. The lookup throws if the id is missing from the root.
 */
package com.torralin.buy.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class FirendFragment_ViewBinding implements Unbinder {
  private FirendFragment target;

  public FirendFragment_ViewBinding(FirendFragment target, View source) {
    this.target = target;

    target.firendRecy = Utils.findRequiredViewAsType(source, R.id.firendRecy, "field 'firendRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FirendFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firendRecy = null;
  }
}
