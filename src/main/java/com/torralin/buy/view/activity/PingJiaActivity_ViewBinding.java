/*
 * Connects PingJiaActivity's five annotated view fields to the views with the matching ids. The
 * constructor looks each view up under a root view and casts it to the field's type. unbind sets
 * those fields to null again and may run only once.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torralin.buy.R;

public class PingJiaActivity_ViewBinding implements Unbinder {
  private PingJiaActivity target;

  @UiThread
  public PingJiaActivity_ViewBinding(PingJiaActivity target) {
    // With no root given, the window's decor view is used, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingJiaActivity_ViewBinding(PingJiaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.pingjiaBack = Utils.findRequiredViewAsType(source, R.id.pingjiaBack, "field 'pingjiaBack'", RelativeLayout.class);
    target.pingjiaTou = Utils.findRequiredViewAsType(source, R.id.pingjiaTou, "field 'pingjiaTou'", SimpleDraweeView.class);
    target.pingjiaName = Utils.findRequiredViewAsType(source, R.id.pingjiaName, "field 'pingjiaName'", TextView.class);
    target.pingjiaRecy = Utils.findRequiredViewAsType(source, R.id.pingjiaRecy, "field 'pingjiaRecy'", RecyclerView.class);
    target.kongPing = Utils.findRequiredViewAsType(source, R.id.kongPing, "field 'kongPing'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingJiaActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingjiaBack = null;
    target.pingjiaTou = null;
    target.pingjiaName = null;
    target.pingjiaRecy = null;
    target.kongPing = null;
  }
}
