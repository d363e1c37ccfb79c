/*
 * Connects OneManActivity's seven view fields to its layout, starting the search from the window's
 * decor view unless another root is passed. Each field is assigned through
 * Utils.findRequiredViewAsType, which fails when an id is missing or has the wrong type. unbind
 * clears the target and then nulls each field, and a second call throws IllegalStateException.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class OneManActivity_ViewBinding implements Unbinder {
  private OneManActivity target;

  public OneManActivity_ViewBinding(OneManActivity target) {
    // The decor view must already contain the inflated layout when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OneManActivity_ViewBinding(OneManActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent or has the wrong
    // class.
    target.oneManBack = Utils.findRequiredViewAsType(source, R.id.oneManBack, "field 'oneManBack'", RelativeLayout.class);
    target.updateTou = Utils.findRequiredViewAsType(source, R.id.updateTou, "field 'updateTou'", ImageView.class);
    target.updateName = Utils.findRequiredViewAsType(source, R.id.updateName, "field 'updateName'", TextView.class);
    target.updateDate = Utils.findRequiredViewAsType(source, R.id.updateDate, "field 'updateDate'", TextView.class);
    target.touxiangRela = Utils.findRequiredViewAsType(source, R.id.touxiangRela, "field 'touxiangRela'", RelativeLayout.class);
    target.nichengRela = Utils.findRequiredViewAsType(source, R.id.nichengRela, "field 'nichengRela'", RelativeLayout.class);
    target.shengriRela = Utils.findRequiredViewAsType(source, R.id.shengriRela, "field 'shengriRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OneManActivity target = this.target;
    // This guard makes a second unbind fail instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneManBack = null;
    target.updateTou = null;
    target.updateName = null;
    target.updateDate = null;
    target.touxiangRela = null;
    target.nichengRela = null;
    target.shengriRela = null;
  }
}
