/*
 * Binds GuanYuActivity's view fields for ButterKnife: the constructor looks up each id in a source
 * view and assigns it straight into the activity's field, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as that source.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class GuanYuActivity_ViewBinding implements Unbinder {
  private GuanYuActivity target;

  public GuanYuActivity_ViewBinding(GuanYuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuanYuActivity_ViewBinding(GuanYuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another class, so the layout and field types must match.
    target.guanyuBack = Utils.findRequiredViewAsType(source, R.id.guanyuBack, "field 'guanyuBack'", RelativeLayout.class);
    target.Appname = Utils.findRequiredViewAsType(source, R.id.Appname, "field 'Appname'", TextView.class);
    target.banben = Utils.findRequiredViewAsType(source, R.id.banben, "field 'banben'", TextView.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", ImageView.class);
    target.tu = Utils.findRequiredViewAsType(source, R.id.tu, "field 'tu'", ImageView.class);
    target.yingye = Utils.findRequiredViewAsType(source, R.id.yingye, "field 'yingye'", RelativeLayout.class);
    target.appFuwu = Utils.findRequiredViewAsType(source, R.id.appFuwu, "field 'appFuwu'", RelativeLayout.class);
    // The yinsi field is bound to the id yinsis, so renaming either side means keeping that
    // pairing.
    target.yinsi = Utils.findRequiredViewAsType(source, R.id.yinsis, "field 'yinsi'", RelativeLayout.class);
    target.updateVersion = Utils.findRequiredViewAsType(source, R.id.updateVersion, "field 'updateVersion'", RelativeLayout.class);
    target.guanyuBanben = Utils.findRequiredViewAsType(source, R.id.guanyuBanben, "field 'guanyuBanben'", TextView.class);
  }

  @Override
  public void unbind() {
    GuanYuActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guanyuBack = null;
    target.Appname = null;
    target.banben = null;
    target.zan = null;
    target.tu = null;
    target.yingye = null;
    target.appFuwu = null;
    target.yinsi = null;
    target.updateVersion = null;
    target.guanyuBanben = null;
  }
}
