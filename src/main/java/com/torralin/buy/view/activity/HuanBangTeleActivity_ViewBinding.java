/*
 * Looks up four views in HuanBangTeleActivity's layout and stores them in the activity's fields,
 * then clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the search root. Both steps work on the same target reference, which unbind drops so the binding
 * cannot be used twice.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class HuanBangTeleActivity_ViewBinding implements Unbinder {
  private HuanBangTeleActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set when this runs,
   * or the required-view lookups fail.
   */
  public HuanBangTeleActivity_ViewBinding(HuanBangTeleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuanBangTeleActivity_ViewBinding(HuanBangTeleActivity target, View source) {
    this.target = target;

    target.huanbangTele = Utils.findRequiredViewAsType(source, R.id.huanbangTele, "field 'huanbangTele'", RelativeLayout.class);
    target.newTele = Utils.findRequiredViewAsType(source, R.id.newTele, "field 'newTele'", EditText.class);
    target.huanbangXiayiweiBtn = Utils.findRequiredViewAsType(source, R.id.huanbangXiayiweiBtn, "field 'huanbangXiayiweiBtn'", Button.class);
    target.huanbangXiayiBtn = Utils.findRequiredViewAsType(source, R.id.huanbangXiayiBtn, "field 'huanbangXiayiBtn'", Button.class);
  }

  @Override
  public void unbind() {
    HuanBangTeleActivity target = this.target;
    // A second unbind call fails loudly here instead of silently nulling the fields of an activity
    // that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huanbangTele = null;
    target.newTele = null;
    target.huanbangXiayiweiBtn = null;
    target.huanbangXiayiBtn = null;
  }
}
