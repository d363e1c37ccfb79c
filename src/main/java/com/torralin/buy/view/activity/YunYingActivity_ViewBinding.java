/*
 * Butter Knife binding for YunYingActivity: the constructors find its seven views by id, cast them
 * to the declared types and store them in the activity's fields. unbind nulls those fields, so the
 * activity no longer holds references to its views.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.torralin.buy.utils.YPKTabLayoutView;
import com.torralin.buy.view.adapter.ReftSwipeMenuRecyclersView;

public class YunYingActivity_ViewBinding implements Unbinder {
  private YunYingActivity target;

  public YunYingActivity_ViewBinding(YunYingActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YunYingActivity_ViewBinding(YunYingActivity target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", YPKTabLayoutView.class);
    // The field recyclerView holds the view with id viewpager, while viewpagers holds the view
    // with id viewpagers; the two names cross over and are easy to mix up when editing the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'recyclerView'", ReftSwipeMenuRecyclersView.class);
    target.yunyingBack = Utils.findRequiredViewAsType(source, R.id.yunyingBack, "field 'yunyingBack'", RelativeLayout.class);
    target.yss = Utils.findRequiredViewAsType(source, R.id.yss, "field 'yss'", RelativeLayout.class);
    target.ywss = Utils.findRequiredViewAsType(source, R.id.ywss, "field 'ywss'", ImageView.class);
    target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", EditText.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpagers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YunYingActivity target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.recyclerView = null;
    target.yunyingBack = null;
    target.yss = null;
    target.ywss = null;
    target.ss = null;
    target.viewpagers = null;
  }
}
