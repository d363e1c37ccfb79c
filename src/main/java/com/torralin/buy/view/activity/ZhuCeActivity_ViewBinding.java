/*
 * Binds ZhuCeActivity's eight @BindView fields to views looked up by id in a given view tree, and
 * nulls them again on unbind. It is the binding class ButterKnife.bind(this) uses for that
 * activity.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class ZhuCeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Being null also marks that the bindings were already
   * cleared.
   */
  private ZhuCeActivity target;

  @UiThread
  public ZhuCeActivity_ViewBinding(ZhuCeActivity target) {
    // Searches the whole window decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuCeActivity_ViewBinding(ZhuCeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted field name appears in that error.
    target.reginTele = Utils.findRequiredViewAsType(source, R.id.reginTele, "field 'reginTele'", EditText.class);
    target.reginYanZheng = Utils.findRequiredViewAsType(source, R.id.reginYanZheng, "field 'reginYanZheng'", EditText.class);
    target.reginGetYanZhengMa = Utils.findRequiredViewAsType(source, R.id.reginGetYanZhengMa, "field 'reginGetYanZhengMa'", Button.class);
    target.reginChongzhiMima = Utils.findRequiredViewAsType(source, R.id.reginChongzhiMima, "field 'reginChongzhiMima'", EditText.class);
    target.reginBtn = Utils.findRequiredViewAsType(source, R.id.reginBtn, "field 'reginBtn'", Button.class);
    target.reginBack = Utils.findRequiredViewAsType(source, R.id.reginBack, "field 'reginBack'", RelativeLayout.class);
    target.xiyi = Utils.findRequiredViewAsType(source, R.id.xiyi, "field 'xiyi'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ZhuCeActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call hits the check
    // above.
    this.target = null;

    target.reginTele = null;
    target.reginYanZheng = null;
    target.reginGetYanZhengMa = null;
    target.reginChongzhiMima = null;
    target.reginBtn = null;
    target.reginBack = null;
    target.xiyi = null;
    target.checkbox = null;
  }
}
