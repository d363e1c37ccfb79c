/*
 * Connects MyWalletActivity's ten view fields to the views of its layout. The one-argument
 * constructor takes the window's decor view as the search root and passes it to the two-argument
 * constructor. That constructor assigns each field with Utils.findRequiredViewAsType, which fails
 * when an id is missing or has the wrong type. unbind drops the stored target and then nulls each
 * field, so a second call finds no target and throws.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The decor view must already hold the inflated layout, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or has the wrong
    // class.
    target.moneyDetails = Utils.findRequiredViewAsType(source, R.id.moneyDetails, "field 'moneyDetails'", TextView.class);
    target.tixianBtn = Utils.findRequiredViewAsType(source, R.id.tixianBtn, "field 'tixianBtn'", Button.class);
    target.xiaofeiJiaoLi = Utils.findRequiredViewAsType(source, R.id.xiaofeiJiaoLi, "field 'xiaofeiJiaoLi'", TextView.class);
    target.xiaofeiJiaoLiNum = Utils.findRequiredViewAsType(source, R.id.xiaofeiJiaoLiNum, "field 'xiaofeiJiaoLiNum'", TextView.class);
    target.hongbaoShouYi = Utils.findRequiredViewAsType(source, R.id.hongbaoShouYi, "field 'hongbaoShouYi'", TextView.class);
    target.hongbaoShouYiNum = Utils.findRequiredViewAsType(source, R.id.hongbaoShouYiNum, "field 'hongbaoShouYiNum'", TextView.class);
    target.tuiguangShouYi = Utils.findRequiredViewAsType(source, R.id.tuiguangShouYi, "field 'tuiguangShouYi'", TextView.class);
    target.tuiguangShouYiNum = Utils.findRequiredViewAsType(source, R.id.tuiguangShouYiNum, "field 'tuiguangShouYiNum'", TextView.class);
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.moneyNum, "field 'moneyNum'", TextView.class);
    target.moneyBack = Utils.findRequiredViewAsType(source, R.id.moneyBack, "field 'moneyBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // This guard makes a repeated unbind throw instead of nulling an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call sees null at the guard
    // above.
    this.target = null;

    target.moneyDetails = null;
    target.tixianBtn = null;
    target.xiaofeiJiaoLi = null;
    target.xiaofeiJiaoLiNum = null;
    target.hongbaoShouYi = null;
    target.hongbaoShouYiNum = null;
    target.tuiguangShouYi = null;
    target.tuiguangShouYiNum = null;
    target.moneyNum = null;
    target.moneyBack = null;
  }
}
