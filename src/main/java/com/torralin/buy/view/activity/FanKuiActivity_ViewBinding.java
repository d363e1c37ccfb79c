/*
 * Binds seven views of FanKuiActivity's layout to its package-private fields. The constructor
 * looks up the back row, the two RecyclerViews, the two EditTexts and the two buttons by id under
 * a root view. unbind nulls each field and refuses to run twice. The one-argument constructor
 * takes the window's decor view as the root.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class FanKuiActivity_ViewBinding implements Unbinder {
  private FanKuiActivity target;

  @UiThread
  public FanKuiActivity_ViewBinding(FanKuiActivity target) {
    // The decor view only holds the layout after the activity sets its content view, so this
    // constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FanKuiActivity_ViewBinding(FanKuiActivity target, View source) {
    this.target = target;

    // Throws if an id is missing under source or the found view is not of the given class; the
    // quoted field name goes into that error message.
    target.fankuiBack = Utils.findRequiredViewAsType(source, R.id.fankuiBack, "field 'fankuiBack'", RelativeLayout.class);
    target.fankuiRecy = Utils.findRequiredViewAsType(source, R.id.fankuiRecy, "field 'fankuiRecy'", RecyclerView.class);
    target.fankuiEdit = Utils.findRequiredViewAsType(source, R.id.fankuiEdit, "field 'fankuiEdit'", EditText.class);
    target.fankuituRecy = Utils.findRequiredViewAsType(source, R.id.fankuituRecy, "field 'fankuituRecy'", RecyclerView.class);
    target.fankuiFangEdit = Utils.findRequiredViewAsType(source, R.id.fankuiFangEdit, "field 'fankuiFangEdit'", EditText.class);
    target.fankuiweiTiJiao = Utils.findRequiredViewAsType(source, R.id.fankuiweiTiJiao, "field 'fankuiweiTiJiao'", Button.class);
    target.fankuiTiJiao = Utils.findRequiredViewAsType(source, R.id.fankuiTiJiao, "field 'fankuiTiJiao'", Button.class);
  }

  @Override
  public void unbind() {
    FanKuiActivity target = this.target;
    // target is cleared first, so a second call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fankuiBack = null;
    target.fankuiRecy = null;
    target.fankuiEdit = null;
    target.fankuituRecy = null;
    target.fankuiFangEdit = null;
    target.fankuiweiTiJiao = null;
    target.fankuiTiJiao = null;
  }
}
