/*
 * Connects PayDemoActivity's nine view fields to its layout: a back row, an image, a label, a
 * button, an amount EditText, a RadioGroup and three RadioButtons. The one-argument constructor
 * searches from the window's decor view, and each lookup goes through
 * Utils.findRequiredViewAsType, which fails when an id is missing or has the wrong type. unbind
 * clears the stored target and then nulls each field, so a second call throws
 * IllegalStateException.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class PayDemoActivity_ViewBinding implements Unbinder {
  private PayDemoActivity target;

  public PayDemoActivity_ViewBinding(PayDemoActivity target) {
    // The decor view must already hold the inflated layout, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PayDemoActivity_ViewBinding(PayDemoActivity target, View source) {
    this.target = target;

    target.zfFanhui = Utils.findRequiredViewAsType(source, R.id.zfFanhui, "field 'zfFanhui'", RelativeLayout.class);
    target.zhifuImg = Utils.findRequiredViewAsType(source, R.id.zhifuImg, "field 'zhifuImg'", ImageView.class);
    target.zhifuTv = Utils.findRequiredViewAsType(source, R.id.zhifuTv, "field 'zhifuTv'", TextView.class);
    target.zfBtn = Utils.findRequiredViewAsType(source, R.id.zfBtn, "field 'zfBtn'", Button.class);
    // The field and the id are both spelled payPricce, and the two must match for the lookup to
    // succeed.
    target.payPricce = Utils.findRequiredViewAsType(source, R.id.payPricce, "field 'payPricce'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.zfbZf = Utils.findRequiredViewAsType(source, R.id.zfbZf, "field 'zfbZf'", RadioButton.class);
    target.wxZf = Utils.findRequiredViewAsType(source, R.id.wxZf, "field 'wxZf'", RadioButton.class);
    target.ysfZf = Utils.findRequiredViewAsType(source, R.id.ysfZf, "field 'ysfZf'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PayDemoActivity target = this.target;
    // Clearing target before the fields means a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zfFanhui = null;
    target.zhifuImg = null;
    target.zhifuTv = null;
    target.zfBtn = null;
    target.payPricce = null;
    target.radioGroup = null;
    target.zfbZf = null;
    target.wxZf = null;
    target.ysfZf = null;
  }
}
