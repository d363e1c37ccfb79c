/*
 * Binds the back row, title and body views of YinSiXieYiActivity and clears them on unbind,
 * failing when binding if any id is missing or has another type.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class YinSiXieYiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here makes a later unbind throw.
   */
  private YinSiXieYiActivity target;

  @UiThread
  public YinSiXieYiActivity_ViewBinding(YinSiXieYiActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinSiXieYiActivity_ViewBinding(YinSiXieYiActivity target, View source) {
    this.target = target;

    target.yinsixieyiBack = Utils.findRequiredViewAsType(source, R.id.yinsixieyiBack, "field 'yinsixieyiBack'", RelativeLayout.class);
    target.xieyiName = Utils.findRequiredViewAsType(source, R.id.xieyiName, "field 'xieyiName'", TextView.class);
    target.yinsixieyiCourse = Utils.findRequiredViewAsType(source, R.id.yinsixieyiCourse, "field 'yinsixieyiCourse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinSiXieYiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the guard above catches any repeated call.
    this.target = null;

    target.yinsixieyiBack = null;
    target.xieyiName = null;
    target.yinsixieyiCourse = null;
  }
}
