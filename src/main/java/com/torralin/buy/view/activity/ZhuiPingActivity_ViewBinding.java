/*
 * Binds ZhuiPingActivity's seven @BindView fields to views found by id in a view tree, and nulls
 * them again on unbind, as the ButterKnife binding for that activity.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class ZhuiPingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  private ZhuiPingActivity target;

  @UiThread
  public ZhuiPingActivity_ViewBinding(ZhuiPingActivity target) {
    // Looks views up from the window decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuiPingActivity_ViewBinding(ZhuiPingActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class; the quoted name
    // identifies the field in that message.
    target.zhuipingBack = Utils.findRequiredViewAsType(source, R.id.zhuipingBack, "field 'zhuipingBack'", RelativeLayout.class);
    target.fabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'fabu'", TextView.class);
    target.fabuImg = Utils.findRequiredViewAsType(source, R.id.fabuImg, "field 'fabuImg'", ImageView.class);
    target.fabuName = Utils.findRequiredViewAsType(source, R.id.fabuName, "field 'fabuName'", TextView.class);
    target.shuruFabu = Utils.findRequiredViewAsType(source, R.id.shuruFabu, "field 'shuruFabu'", EditText.class);
    target.addPhotoRecy = Utils.findRequiredViewAsType(source, R.id.addPhotoRecy, "field 'addPhotoRecy'", RecyclerView.class);
    target.addShiPin = Utils.findRequiredViewAsType(source, R.id.addShiPin, "field 'addShiPin'", ImageView.class);
  }

  @Override
  public void unbind() {
    ZhuiPingActivity target = this.target;
    // Calling unbind twice throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the views, so the activity holds no bound views after
    // this call.
    this.target = null;

    target.zhuipingBack = null;
    target.fabu = null;
    target.fabuImg = null;
    target.fabuName = null;
    target.shuruFabu = null;
    target.addPhotoRecy = null;
    target.addShiPin = null;
  }
}
