/*
 * Connects ZhiHangNameActivity to its layout: the constructor looks up eight views by id and
 * stores each in the matching activity field, checking its type. No click listeners are attached
 * here; the activity wires its own. unbind clears all eight fields and may run only once.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class ZhiHangNameActivity_ViewBinding implements Unbinder {
  private ZhiHangNameActivity target;

  @UiThread
  public ZhiHangNameActivity_ViewBinding(ZhiHangNameActivity target) {
    // With no explicit root, the window's decor view is searched, so views anywhere in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiHangNameActivity_ViewBinding(ZhiHangNameActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is absent from the layout or the
    // view has a different type.
    target.zhihangBack = Utils.findRequiredViewAsType(source, R.id.zhihangBack, "field 'zhihangBack'", RelativeLayout.class);
    target.you = Utils.findRequiredViewAsType(source, R.id.you, "field 'you'", ImageView.class);
    target.yinhangCity = Utils.findRequiredViewAsType(source, R.id.yinhangCity, "field 'yinhangCity'", TextView.class);
    target.xuanzeRela = Utils.findRequiredViewAsType(source, R.id.xuanzeRela, "field 'xuanzeRela'", RelativeLayout.class);
    target.guanjianziRecy = Utils.findRequiredViewAsType(source, R.id.guanjianziRecy, "field 'guanjianziRecy'", RecyclerView.class);
    target.zhihangRecy = Utils.findRequiredViewAsType(source, R.id.zhihangRecy, "field 'zhihangRecy'", RecyclerView.class);
    target.zhihangEdit = Utils.findRequiredViewAsType(source, R.id.zhihangEdit, "field 'zhihangEdit'", EditText.class);
    target.yunyingBtn = Utils.findRequiredViewAsType(source, R.id.yunyingBtn, "field 'yunyingBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiHangNameActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields in the activity, for example from a pending click
    // or location callback, sees null.
    target.zhihangBack = null;
    target.you = null;
    target.yinhangCity = null;
    target.xuanzeRela = null;
    target.guanjianziRecy = null;
    target.zhihangRecy = null;
    target.zhihangEdit = null;
    target.yunyingBtn = null;
  }
}
