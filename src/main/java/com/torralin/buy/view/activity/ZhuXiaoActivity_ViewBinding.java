/*
 * Binds ZhuXiaoActivity's three @BindView fields to views found by id in a view tree, and clears
 * them on unbind.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class ZhuXiaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a repeated call.
   */
  private ZhuXiaoActivity target;

  @UiThread
  public ZhuXiaoActivity_ViewBinding(ZhuXiaoActivity target) {
    // Uses the window decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuXiaoActivity_ViewBinding(ZhuXiaoActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RelativeLayout.
    target.zhuxiaoBack = Utils.findRequiredViewAsType(source, R.id.zhuxiaoBack, "field 'zhuxiaoBack'", RelativeLayout.class);
    target.zhuxiaoBtn = Utils.findRequiredViewAsType(source, R.id.zhuxiaoBtn, "field 'zhuxiaoBtn'", Button.class);
    target.zhuxiaoLinear = Utils.findRequiredViewAsType(source, R.id.zhuxiaoLinear, "field 'zhuxiaoLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhuXiaoActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuxiaoBack = null;
    target.zhuxiaoBtn = null;
    target.zhuxiaoLinear = null;
  }
}
