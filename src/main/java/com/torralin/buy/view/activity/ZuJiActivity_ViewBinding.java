/*
 * Attaches ZuJiActivity's view fields to its layout and releases them again. The constructor looks
 * up each layout id and assigns the view to the matching field. unbind clears the target reference
 * and nulls every field.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZuJiActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private ZuJiActivity target;

  public ZuJiActivity_ViewBinding(ZuJiActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZuJiActivity_ViewBinding(ZuJiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // field name appears in that message.
    target.zujiFan = Utils.findRequiredViewAsType(source, R.id.zujiFan, "field 'zujiFan'", RelativeLayout.class);
    target.zujiBianji = Utils.findRequiredViewAsType(source, R.id.zujiBianji, "field 'zujiBianji'", CheckBox.class);
    target.zujiRecy = Utils.findRequiredViewAsType(source, R.id.zujiRecy, "field 'zujiRecy'", RecyclerView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.allCheck, "field 'allCheck'", CheckBox.class);
    target.deleteHistoryBtn = Utils.findRequiredViewAsType(source, R.id.deleteHistoryBtn, "field 'deleteHistoryBtn'", Button.class);
    target.zujiSmart = Utils.findRequiredViewAsType(source, R.id.zujiSmart, "field 'zujiSmart'", SmartRefreshLayout.class);
    target.im = Utils.findRequiredViewAsType(source, R.id.im, "field 'im'", ImageView.class);
    target.cangKong = Utils.findRequiredViewAsType(source, R.id.cangKong, "field 'cangKong'", RelativeLayout.class);
    target.shanZuji = Utils.findRequiredViewAsType(source, R.id.shanZuji, "field 'shanZuji'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZuJiActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zujiFan = null;
    target.zujiBianji = null;
    target.zujiRecy = null;
    target.rel = null;
    target.allCheck = null;
    target.deleteHistoryBtn = null;
    target.zujiSmart = null;
    target.im = null;
    target.cangKong = null;
    target.shanZuji = null;
  }
}
