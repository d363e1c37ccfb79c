/*
 * Binds MaxImageActivity's single ImageView to its maxImg field and nulls it on unbind. A repeated
 * unbind throws IllegalStateException.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class MaxImageActivity_ViewBinding implements Unbinder {
  private MaxImageActivity target;

  public MaxImageActivity_ViewBinding(MaxImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaxImageActivity_ViewBinding(MaxImageActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no maxImg view or it is not an ImageView.
    target.maxImg = Utils.findRequiredViewAsType(source, R.id.maxImg, "field 'maxImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MaxImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.maxImg = null;
  }
}
