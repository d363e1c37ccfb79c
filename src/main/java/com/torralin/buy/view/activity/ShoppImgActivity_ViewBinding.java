/*
 * Binds the two views of ShoppImgActivity that carry @BindView, looking them up by id in a source
 * view and clearing them again on unbind.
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

public class ShoppImgActivity_ViewBinding implements Unbinder {
  private ShoppImgActivity target;

  @UiThread
  public ShoppImgActivity_ViewBinding(ShoppImgActivity target) {
    // Without an explicit source the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppImgActivity_ViewBinding(ShoppImgActivity target, View source) {
    this.target = target;

    // A view missing from the layout or of another type makes the lookup throw, naming the field
    // in the message.
    target.shoppimgBack = Utils.findRequiredViewAsType(source, R.id.shoppimgBack, "field 'shoppimgBack'", RelativeLayout.class);
    target.shoppRecy = Utils.findRequiredViewAsType(source, R.id.shoppRecy, "field 'shoppRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppImgActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppimgBack = null;
    target.shoppRecy = null;
  }
}
