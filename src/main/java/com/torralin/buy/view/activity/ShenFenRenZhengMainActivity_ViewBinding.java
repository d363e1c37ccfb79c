/*
 * Fills the six annotated view fields of ShenFenRenZhengMainActivity (a back layout, two text
 * views, an edit field and two buttons) from a root view, and nulls them on unbind.
 * ButterKnife.bind(this) in that activity's initData reaches this class through the
 * single-argument constructor, so every id must be present in the activity's layout.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class ShenFenRenZhengMainActivity_ViewBinding implements Unbinder {
  private ShenFenRenZhengMainActivity target;

  public ShenFenRenZhengMainActivity_ViewBinding(ShenFenRenZhengMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id is resolved immediately and checked against its widget type. A missing or mismatched
   * view throws with the field named, before initData uses any of these fields.
   */
  public ShenFenRenZhengMainActivity_ViewBinding(ShenFenRenZhengMainActivity target, View source
  ) {
    this.target = target;

    target.shenfenBack = Utils.findRequiredViewAsType(source, R.id.shenfenBack, "field 'shenfenBack'", RelativeLayout.class);
    target.shenrenzhengTele = Utils.findRequiredViewAsType(source, R.id.shenrenzhengTele, "field 'shenrenzhengTele'", TextView.class);
    target.shenfenshenzhengEdit = Utils.findRequiredViewAsType(source, R.id.shenfenshenzhengEdit, "field 'shenfenshenzhengEdit'", EditText.class);
    target.shenfenrenzhengReturn = Utils.findRequiredViewAsType(source, R.id.shenfenrenzhengReturn, "field 'shenfenrenzhengReturn'", TextView.class);
    target.shenfenweirenzhengBtn = Utils.findRequiredViewAsType(source, R.id.shenfenweirenzhengBtn, "field 'shenfenweirenzhengBtn'", Button.class);
    target.shenfenrenzhengBtn = Utils.findRequiredViewAsType(source, R.id.shenfenrenzhengBtn, "field 'shenfenrenzhengBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // Taking and clearing target before nulling the fields lets a second unbind fail fast with
    // IllegalStateException.
    ShenFenRenZhengMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shenfenBack = null;
    target.shenrenzhengTele = null;
    target.shenfenshenzhengEdit = null;
    target.shenfenrenzhengReturn = null;
    target.shenfenweirenzhengBtn = null;
    target.shenfenrenzhengBtn = null;
  }
}
