/*
 * Butter Knife binding for YouXiangActivity: the constructors look up its three views by id and
 * store them in the activity's package-visible fields, and unbind clears those fields again.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.torralin.buy.utils.ClearTextEditText;

public class YouXiangActivity_ViewBinding implements Unbinder {
  private YouXiangActivity target;

  public YouXiangActivity_ViewBinding(YouXiangActivity target) {
    // The single-argument form searches the whole window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YouXiangActivity_ViewBinding(YouXiangActivity target, View source) {
    this.target = target;

    target.youxiangBack = Utils.findRequiredViewAsType(source, R.id.youxiangBack, "field 'youxiangBack'", RelativeLayout.class);
    target.quedingTv = Utils.findRequiredViewAsType(source, R.id.quedingTv, "field 'quedingTv'", TextView.class);
    target.shuruYouXiang = Utils.findRequiredViewAsType(source, R.id.shuruYouXiang, "field 'shuruYouXiang'", ClearTextEditText.class);
  }

  @Override
  public void unbind() {
    YouXiangActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youxiangBack = null;
    target.quedingTv = null;
    target.shuruYouXiang = null;
  }
}
