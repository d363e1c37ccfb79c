/*
 * Connects SearchMainActivity's annotated fields to views found by id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that source. Each lookup fails if its id is missing or if the view found has a different
 * type.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class SearchMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private SearchMainActivity target;

  @UiThread
  public SearchMainActivity_ViewBinding(SearchMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMainActivity_ViewBinding(SearchMainActivity target, View source) {
    this.target = target;

    target.searchBack = Utils.findRequiredViewAsType(source, R.id.searchBack, "field 'searchBack'", RelativeLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.tabLayouts = Utils.findRequiredViewAsType(source, R.id.tabLayouts, "field 'tabLayouts'", TabLayout.class);
    target.searchSubmit = Utils.findRequiredViewAsType(source, R.id.search_submit, "field 'searchSubmit'", TextView.class);
    target.fragemtnOneRecy = Utils.findRequiredViewAsType(source, R.id.fragemtnOne_recy, "field 'fragemtnOneRecy'", RecyclerView.class);
    target.shopps = Utils.findRequiredViewAsType(source, R.id.shopps, "field 'shopps'", ImageView.class);
    target.wudian = Utils.findRequiredViewAsType(source, R.id.wudian, "field 'wudian'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMainActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding its views.
    target.searchBack = null;
    target.searchEdit = null;
    target.tabLayouts = null;
    target.searchSubmit = null;
    target.fragemtnOneRecy = null;
    target.shopps = null;
    target.wudian = null;
  }
}
