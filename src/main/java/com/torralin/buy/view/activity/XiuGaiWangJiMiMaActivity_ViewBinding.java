/*
 * Binds seven views of a XiuGaiWangJiMiMaActivity layout to the activity's fields and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one can search any root view. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing id or a wrong widget type fails when binding rather
 * than later at first use.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class XiuGaiWangJiMiMaActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields. Setting it to null in unbind also marks the binding as
   * already cleared.
   */
  private XiuGaiWangJiMiMaActivity target;

  @UiThread
  public XiuGaiWangJiMiMaActivity_ViewBinding(XiuGaiWangJiMiMaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiuGaiWangJiMiMaActivity_ViewBinding(XiuGaiWangJiMiMaActivity target, View source) {
    this.target = target;

    target.xiugaiwangjiBack = Utils.findRequiredViewAsType(source, R.id.xiugaiwangjiBack, "field 'xiugaiwangjiBack'", RelativeLayout.class);
    target.xinmima = Utils.findRequiredViewAsType(source, R.id.xinmima, "field 'xinmima'", EditText.class);
    target.xinYin = Utils.findRequiredViewAsType(source, R.id.xinYin, "field 'xinYin'", ImageView.class);
    target.zaiciqueRen = Utils.findRequiredViewAsType(source, R.id.zaiciqueRen, "field 'zaiciqueRen'", EditText.class);
    target.zaiciYin = Utils.findRequiredViewAsType(source, R.id.zaiciYin, "field 'zaiciYin'", ImageView.class);
    target.queweiBtn = Utils.findRequiredViewAsType(source, R.id.queweiBtn, "field 'queweiBtn'", Button.class);
    target.quewanBtn = Utils.findRequiredViewAsType(source, R.id.quewanBtn, "field 'quewanBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiuGaiWangJiMiMaActivity target = this.target;
    // A second unbind call lands here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiugaiwangjiBack = null;
    target.xinmima = null;
    target.xinYin = null;
    target.zaiciqueRen = null;
    target.zaiciYin = null;
    target.queweiBtn = null;
    target.quewanBtn = null;
  }
}
