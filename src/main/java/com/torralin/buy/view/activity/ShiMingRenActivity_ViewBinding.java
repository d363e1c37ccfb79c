/*
 * Assigns the seven views of ShiMingRenActivity from a root view and clears them on unbind, in the
 * ButterKnife Unbinder pattern. Each lookup is required and type-checked, so a layout missing an
 * id, or using another class at it, fails in the constructor. The first unbind clears the target
 * reference, so a second call throws.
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

public class ShiMingRenActivity_ViewBinding implements Unbinder {
  private ShiMingRenActivity target;

  public ShiMingRenActivity_ViewBinding(ShiMingRenActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShiMingRenActivity_ViewBinding(ShiMingRenActivity target, View source) {
    this.target = target;

    target.shimingrenBack = Utils.findRequiredViewAsType(source, R.id.shimingrenBack, "field 'shimingrenBack'", RelativeLayout.class);
    target.shenfen = Utils.findRequiredViewAsType(source, R.id.shenfen, "field 'shenfen'", TextView.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.shenfenEdit = Utils.findRequiredViewAsType(source, R.id.shenfenEdit, "field 'shenfenEdit'", EditText.class);
    target.shoujiEdit = Utils.findRequiredViewAsType(source, R.id.shoujiEdit, "field 'shoujiEdit'", TextView.class);
    target.xiayibuBtn = Utils.findRequiredViewAsType(source, R.id.xiayibuBtn, "field 'xiayibuBtn'", Button.class);
    target.xiayibuwanBtn = Utils.findRequiredViewAsType(source, R.id.xiayibuwanBtn, "field 'xiayibuwanBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ShiMingRenActivity target = this.target;
    // A repeated unbind finds target null and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimingrenBack = null;
    target.shenfen = null;
    target.nameEdit = null;
    target.shenfenEdit = null;
    target.shoujiEdit = null;
    target.xiayibuBtn = null;
    target.xiayibuwanBtn = null;
  }
}
