/*
 * Binds the back area, name field and two buttons of UpdateNameActivity to its fields by id, and
 * nulls them in unbind. The activity calls ButterKnife.bind from initData, so lookups run against
 * the layout set by then. Each lookup throws, naming the field, if the id is absent or the view
 * has another type; unbind throws if called twice.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class UpdateNameActivity_ViewBinding implements Unbinder {
  private UpdateNameActivity target;

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    // The root is the window's decor view, which covers the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target, View source) {
    this.target = target;

    target.updateNameBack = Utils.findRequiredViewAsType(source, R.id.updateNameBack, "field 'updateNameBack'", RelativeLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.updateNameweiBtn = Utils.findRequiredViewAsType(source, R.id.updateNameweiBtn, "field 'updateNameweiBtn'", Button.class);
    target.updateNameBtn = Utils.findRequiredViewAsType(source, R.id.updateNameBtn, "field 'updateNameBtn'", Button.class);
  }

  @Override
  public void unbind() {
    UpdateNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateNameBack = null;
    target.editName = null;
    target.updateNameweiBtn = null;
    target.updateNameBtn = null;
  }
}
