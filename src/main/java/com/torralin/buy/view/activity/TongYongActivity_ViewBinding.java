/*
 * Binds five views of TongYongActivity's layout to its fields by resource id, and clears them
 * again in unbind. The one-argument constructor searches from the window's decor view, while the
 * two-argument one accepts any root view. unbind nulls the stored target first, so only the first
 * call succeeds.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class TongYongActivity_ViewBinding implements Unbinder {
  private TongYongActivity target;

  @UiThread
  public TongYongActivity_ViewBinding(TongYongActivity target) {
    // Searches the whole window, so the content view must already be set or the lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongYongActivity_ViewBinding(TongYongActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.tongyongBack = Utils.findRequiredViewAsType(source, R.id.tongyongBack, "field 'tongyongBack'", RelativeLayout.class);
    target.huancun = Utils.findRequiredViewAsType(source, R.id.huancun, "field 'huancun'", TextView.class);
    target.yinsi = Utils.findRequiredViewAsType(source, R.id.yinsi, "field 'yinsi'", RelativeLayout.class);
    target.startMessage = Utils.findRequiredViewAsType(source, R.id.startMessage, "field 'startMessage'", TextView.class);
    target.qingkongRela = Utils.findRequiredViewAsType(source, R.id.qingkongRela, "field 'qingkongRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TongYongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a second unbind throw.
    this.target = null;

    target.tongyongBack = null;
    target.huancun = null;
    target.yinsi = null;
    target.startMessage = null;
    target.qingkongRela = null;
  }
}
