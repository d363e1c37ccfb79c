/*
 * Finds each view of the change-password screen under a root view, assigns it to the matching
 * field of that activity, and sets those fields back to null on unbind. Ten fields are bound, and
 * the single-argument constructor takes the window's decor view as the root.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class XiuGaiMiMaActivity_ViewBinding implements Unbinder {
  private XiuGaiMiMaActivity target;

  @UiThread
  public XiuGaiMiMaActivity_ViewBinding(XiuGaiMiMaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiuGaiMiMaActivity_ViewBinding(XiuGaiMiMaActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws with the field's name in the message, so
    // renaming a layout id needs a matching change here.
    target.updateMimaBack = Utils.findRequiredViewAsType(source, R.id.updateMimaBack, "field 'updateMimaBack'", RelativeLayout.class);
    target.editJiu = Utils.findRequiredViewAsType(source, R.id.editJiu, "field 'editJiu'", EditText.class);
    target.yinJiu = Utils.findRequiredViewAsType(source, R.id.yinJiu, "field 'yinJiu'", ToggleButton.class);
    target.editXin = Utils.findRequiredViewAsType(source, R.id.editXin, "field 'editXin'", EditText.class);
    target.yinXin = Utils.findRequiredViewAsType(source, R.id.yinXin, "field 'yinXin'", ToggleButton.class);
    target.querenXin = Utils.findRequiredViewAsType(source, R.id.querenXin, "field 'querenXin'", EditText.class);
    target.xinQueren = Utils.findRequiredViewAsType(source, R.id.xinQueren, "field 'xinQueren'", ToggleButton.class);
    target.foregetMima = Utils.findRequiredViewAsType(source, R.id.foregetMima, "field 'foregetMima'", TextView.class);
    target.quebuBtn = Utils.findRequiredViewAsType(source, R.id.quebuBtn, "field 'quebuBtn'", Button.class);
    target.quedianBtn = Utils.findRequiredViewAsType(source, R.id.quedianBtn, "field 'quedianBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiuGaiMiMaActivity target = this.target;
    // Unbinding twice is refused, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateMimaBack = null;
    target.editJiu = null;
    target.yinJiu = null;
    target.editXin = null;
    target.yinXin = null;
    target.querenXin = null;
    target.xinQueren = null;
    target.foregetMima = null;
    target.quebuBtn = null;
    target.quedianBtn = null;
  }
}
