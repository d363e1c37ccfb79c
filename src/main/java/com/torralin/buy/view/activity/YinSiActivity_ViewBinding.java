/*
 * Attaches seven views of YinSiActivity's layout to its fields: a back row, three TextViews and
 * three more RelativeLayouts. Each lookup requires the id to be present with the expected type and
 * fails when binding otherwise. unbind drops the activity reference first, then sets every field
 * to null.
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

public class YinSiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private YinSiActivity target;

  @UiThread
  public YinSiActivity_ViewBinding(YinSiActivity target) {
    // Uses the decor view as the search root, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YinSiActivity_ViewBinding(YinSiActivity target, View source) {
    this.target = target;

    target.yinsiBack = Utils.findRequiredViewAsType(source, R.id.yinsiBack, "field 'yinsiBack'", RelativeLayout.class);
    target.startWeiZhi = Utils.findRequiredViewAsType(source, R.id.startWeiZhi, "field 'startWeiZhi'", TextView.class);
    target.yunxuWei = Utils.findRequiredViewAsType(source, R.id.yunxuWei, "field 'yunxuWei'", RelativeLayout.class);
    target.startPhoto = Utils.findRequiredViewAsType(source, R.id.startPhoto, "field 'startPhoto'", TextView.class);
    target.yunxuxiang = Utils.findRequiredViewAsType(source, R.id.yunxuxiang, "field 'yunxuxiang'", RelativeLayout.class);
    target.startCamera = Utils.findRequiredViewAsType(source, R.id.startCamera, "field 'startCamera'", TextView.class);
    target.yunxuCe = Utils.findRequiredViewAsType(source, R.id.yunxuCe, "field 'yunxuCe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YinSiActivity target = this.target;
    // Guards against a repeated unbind after the reference was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yinsiBack = null;
    target.startWeiZhi = null;
    target.yunxuWei = null;
    target.startPhoto = null;
    target.yunxuxiang = null;
    target.startCamera = null;
    target.yunxuCe = null;
  }
}
