/*
 * Connects the eight view fields of YinHangKaBangActivity to their layout ids and releases them on
 * unbind. Binding starts from the window's decor view or from a given root. Each lookup throws at
 * once if the id is absent or the view has another type, and the error message names the field.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class YinHangKaBangActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound. unbind sets it to null before clearing the fields, so a second unbind throws
   * instead of clearing twice.
   */
  private YinHangKaBangActivity target;

  @UiThread
  public YinHangKaBangActivity_ViewBinding(YinHangKaBangActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinHangKaBangActivity_ViewBinding(YinHangKaBangActivity target, View source) {
    this.target = target;

    // The string argument only labels the field in the error raised when the lookup fails.
    target.yinhangkabangBack = Utils.findRequiredViewAsType(source, R.id.yinhangkabangBack, "field 'yinhangkabangBack'", RelativeLayout.class);
    target.yinhangbangbiao = Utils.findRequiredViewAsType(source, R.id.yinhangbangbiao, "field 'yinhangbangbiao'", ImageView.class);
    target.yhbangType = Utils.findRequiredViewAsType(source, R.id.yhbangType, "field 'yhbangType'", TextView.class);
    target.yhbangName = Utils.findRequiredViewAsType(source, R.id.yhbangName, "field 'yhbangName'", TextView.class);
    target.yhbangKh = Utils.findRequiredViewAsType(source, R.id.yhbangKh, "field 'yhbangKh'", TextView.class);
    target.yinhangbangTu = Utils.findRequiredViewAsType(source, R.id.yinhangbangTu, "field 'yinhangbangTu'", RelativeLayout.class);
    target.yhJie = Utils.findRequiredViewAsType(source, R.id.yhJie, "field 'yhJie'", RelativeLayout.class);
    // Both yinhangbangTu and yinhangtubiao are RelativeLayouts, and the activity clears the
    // background of each after a successful delete reply.
    target.yinhangtubiao = Utils.findRequiredViewAsType(source, R.id.yinhangtubiao, "field 'yinhangtubiao'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinHangKaBangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yinhangkabangBack = null;
    target.yinhangbangbiao = null;
    target.yhbangType = null;
    target.yhbangName = null;
    target.yhbangKh = null;
    target.yinhangbangTu = null;
    target.yhJie = null;
    target.yinhangtubiao = null;
  }
}
