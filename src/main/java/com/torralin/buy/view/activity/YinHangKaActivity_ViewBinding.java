/*
 * Fills the four view fields of YinHangKaActivity from its layout and sets them to null on unbind.
 * Lookups start from the decor view unless a root view is passed. Each lookup fails at once if the
 * id is missing or the view is of another type.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class YinHangKaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it first and treats a null value as a repeated call.
   */
  private YinHangKaActivity target;

  @UiThread
  public YinHangKaActivity_ViewBinding(YinHangKaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinHangKaActivity_ViewBinding(YinHangKaActivity target, View source) {
    this.target = target;

    target.yinhangBack = Utils.findRequiredViewAsType(source, R.id.yinhangBack, "field 'yinhangBack'", RelativeLayout.class);
    target.yinhangRecy = Utils.findRequiredViewAsType(source, R.id.yinhangRecy, "field 'yinhangRecy'", RecyclerView.class);
    target.wodeka = Utils.findRequiredViewAsType(source, R.id.wodeka, "field 'wodeka'", TextView.class);
    target.addYinHang = Utils.findRequiredViewAsType(source, R.id.addYinHang, "field 'addYinHang'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinHangKaActivity target = this.target;
    // Throws rather than silently ignoring a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yinhangBack = null;
    target.yinhangRecy = null;
    target.wodeka = null;
    target.addYinHang = null;
  }
}
