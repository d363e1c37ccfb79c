/*
 * Looks up each view the verification-code screen needs under a root view, stores it into that
 * activity's fields, and clears them again on unbind. The one-argument constructor uses the
 * activity window's decor view as the root.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class XiaoYanMaActivity_ViewBinding implements Unbinder {
  private XiaoYanMaActivity target;

  @UiThread
  public XiaoYanMaActivity_ViewBinding(XiaoYanMaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaoYanMaActivity_ViewBinding(XiaoYanMaActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing or the view has another type,
    // so layout ids and field types must stay in step.
    target.xiaoyanBack = Utils.findRequiredViewAsType(source, R.id.xiaoyanBack, "field 'xiaoyanBack'", RelativeLayout.class);
    target.xiaoyanMa = Utils.findRequiredViewAsType(source, R.id.xiaoyanMa, "field 'xiaoyanMa'", TextView.class);
    target.newShortXin = Utils.findRequiredViewAsType(source, R.id.newShortXin, "field 'newShortXin'", EditText.class);
    target.chongFaShortDuan = Utils.findRequiredViewAsType(source, R.id.chongFaShortDuan, "field 'chongFaShortDuan'", TextView.class);
    target.huanbangDuanXinweiBtn = Utils.findRequiredViewAsType(source, R.id.huanbangDuanXinweiBtn, "field 'huanbangDuanXinweiBtn'", Button.class);
    target.huanbangDuanXinyiBtn = Utils.findRequiredViewAsType(source, R.id.huanbangDuanXinyiBtn, "field 'huanbangDuanXinyiBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoYanMaActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiaoyanBack = null;
    target.xiaoyanMa = null;
    target.newShortXin = null;
    target.chongFaShortDuan = null;
    target.huanbangDuanXinweiBtn = null;
    target.huanbangDuanXinyiBtn = null;
  }
}
