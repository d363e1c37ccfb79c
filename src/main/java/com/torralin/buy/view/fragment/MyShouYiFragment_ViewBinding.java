/*
 * Binds MyShouYiFragment's RecyclerView field to the view with id myshouyiRecy and clears it on
 * unbind. unbind may run only once, since it nulls the stored fragment and throws on the next
 * call.
 */
package com.torralin.buy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class MyShouYiFragment_ViewBinding implements Unbinder {
  private MyShouYiFragment target;

  @UiThread
  public MyShouYiFragment_ViewBinding(MyShouYiFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing under source or the view there is not a
    // RecyclerView.
    target.myshouyiRecy = Utils.findRequiredViewAsType(source, R.id.myshouyiRecy, "field 'myshouyiRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShouYiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myshouyiRecy = null;
  }
}
