/*
 * Binds FaXianFragment's tab bar and pager. The constructor looks both views up in the given root
 * and stores them in the fragment's fields, and unbind nulls those fields once.
 */
package com.torralin.buy.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class FaXianFragment_ViewBinding implements Unbinder {
  private FaXianFragment target;

  public FaXianFragment_ViewBinding(FaXianFragment target, View source) {
    this.target = target;

    target.tabLay = Utils.findRequiredViewAsType(source, R.id.tabLay, "field 'tabLay'", TabLayout.class);
    target.pagers = Utils.findRequiredViewAsType(source, R.id.pagers, "field 'pagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FaXianFragment target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLay = null;
    target.pagers = null;
  }
}
