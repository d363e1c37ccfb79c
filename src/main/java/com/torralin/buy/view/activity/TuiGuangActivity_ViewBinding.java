/*
 * Binds the back area, tab strip and pager of TuiGuangActivity to its fields by id, and nulls them
 * in unbind. unbind clears the saved target first, so a second call throws.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class TuiGuangActivity_ViewBinding implements Unbinder {
  private TuiGuangActivity target;

  @UiThread
  public TuiGuangActivity_ViewBinding(TuiGuangActivity target) {
    // Searches the whole window, so setContentView must run first; TuiGuangActivity calls bind
    // right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiGuangActivity_ViewBinding(TuiGuangActivity target, View source) {
    this.target = target;

    target.tuiguangBack = Utils.findRequiredViewAsType(source, R.id.tuiguangBack, "field 'tuiguangBack'", RelativeLayout.class);
    // The lookup fails with an error naming the field when the id is missing or the view is not a
    // TabLayout.
    target.tuiguangTablayout = Utils.findRequiredViewAsType(source, R.id.tuiguangTablayout, "field 'tuiguangTablayout'", TabLayout.class);
    target.tuiguangViewPager = Utils.findRequiredViewAsType(source, R.id.tuiguangViewPager, "field 'tuiguangViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TuiGuangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuiguangBack = null;
    target.tuiguangTablayout = null;
    target.tuiguangViewPager = null;
  }
}
