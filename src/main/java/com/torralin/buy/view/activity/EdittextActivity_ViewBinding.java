/*
 * Binds seven views of EdittextActivity's layout to its package-private fields: the constructor
 * looks each one up by id under a root view, and unbind sets them all back to null. The
 * one-argument constructor takes the window's decor view as that root.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.torralin.buy.utils.CustonFlowView;

public class EdittextActivity_ViewBinding implements Unbinder {
  private EdittextActivity target;

  @UiThread
  public EdittextActivity_ViewBinding(EdittextActivity target) {
    // The decor view only holds the layout once the activity has set its content view, so binding
    // must happen after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EdittextActivity_ViewBinding(EdittextActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", RelativeLayout.class);
    target.homesEdittext = Utils.findRequiredViewAsType(source, R.id.homes_edittext, "field 'homesEdittext'", EditText.class);
    target.bacsks = Utils.findRequiredViewAsType(source, R.id.bacsks, "field 'bacsks'", TextView.class);
    target.resla = Utils.findRequiredViewAsType(source, R.id.resla, "field 'resla'", RelativeLayout.class);
    target.imageDel = Utils.findRequiredViewAsType(source, R.id.image_del, "field 'imageDel'", ImageView.class);
    target.flowView = Utils.findRequiredViewAsType(source, R.id.flow_view, "field 'flowView'", CustonFlowView.class);
    target.hotView = Utils.findRequiredViewAsType(source, R.id.hot_view, "field 'hotView'", CustonFlowView.class);
  }

  @Override
  public void unbind() {
    EdittextActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails with this exception
    // rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fans = null;
    target.homesEdittext = null;
    target.bacsks = null;
    target.resla = null;
    target.imageDel = null;
    target.flowView = null;
    target.hotView = null;
  }
}
