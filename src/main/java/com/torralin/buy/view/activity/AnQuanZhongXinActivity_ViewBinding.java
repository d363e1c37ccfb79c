/*
 * Connects the thirteen bound fields of AnQuanZhongXinActivity to their views by id and releases
 * them in unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one takes any root view. Each lookup fails at once with an exception naming the
 * field if the id is absent or the view has another type.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class AnQuanZhongXinActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to tell whether the bindings were already cleared.
   */
  private AnQuanZhongXinActivity target;

  @UiThread
  public AnQuanZhongXinActivity_ViewBinding(AnQuanZhongXinActivity target) {
    // Needs setContentView to have run, since the decor view must already hold the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnQuanZhongXinActivity_ViewBinding(AnQuanZhongXinActivity target, View source) {
    this.target = target;

    target.anquanBack = Utils.findRequiredViewAsType(source, R.id.anquanBack, "field 'anquanBack'", RelativeLayout.class);
    target.shiming = Utils.findRequiredViewAsType(source, R.id.shiming, "field 'shiming'", TextView.class);
    target.xiugaiMima = Utils.findRequiredViewAsType(source, R.id.xiugaiMima, "field 'xiugaiMima'", TextView.class);
    target.xiugaiTele = Utils.findRequiredViewAsType(source, R.id.xiugaiTele, "field 'xiugaiTele'", TextView.class);
    target.weibangding = Utils.findRequiredViewAsType(source, R.id.weibangding, "field 'weibangding'", TextView.class);
    // Both switches are bound like the other views; the lookup requires them to be Switch
    // instances.
    target.mianbu = Utils.findRequiredViewAsType(source, R.id.mianbu, "field 'mianbu'", Switch.class);
    target.zhiwen = Utils.findRequiredViewAsType(source, R.id.zhiwen, "field 'zhiwen'", Switch.class);
    target.zuijinDenglu = Utils.findRequiredViewAsType(source, R.id.zuijinDenglu, "field 'zuijinDenglu'", RelativeLayout.class);
    target.zhuxiao = Utils.findRequiredViewAsType(source, R.id.zhuxiao, "field 'zhuxiao'", RelativeLayout.class);
    target.shimingRela = Utils.findRequiredViewAsType(source, R.id.shimingRela, "field 'shimingRela'", RelativeLayout.class);
    target.dengluRela = Utils.findRequiredViewAsType(source, R.id.dengluRela, "field 'dengluRela'", RelativeLayout.class);
    target.updateTele = Utils.findRequiredViewAsType(source, R.id.updateTele, "field 'updateTele'", RelativeLayout.class);
    target.emailRela = Utils.findRequiredViewAsType(source, R.id.emailRela, "field 'emailRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnQuanZhongXinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a second call hits the check above
    // and throws.
    this.target = null;

    target.anquanBack = null;
    target.shiming = null;
    target.xiugaiMima = null;
    target.xiugaiTele = null;
    target.weibangding = null;
    target.mianbu = null;
    target.zhiwen = null;
    target.zuijinDenglu = null;
    target.zhuxiao = null;
    target.shimingRela = null;
    target.dengluRela = null;
    target.updateTele = null;
    target.emailRela = null;
  }
}
