/*
 * Connects each view field of MyFragment to the view with the matching id under a given root view,
 * and clears those fields again on unbind. The constructor fills the fields one by one from the
 * root, casting each view to the field's declared widget type. unbind nulls the same fields and
 * drops the stored fragment. The calls must come in that order and unbind may run only once, since
 * a second call finds no fragment and throws.
 */
package com.torralin.buy.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * cleared, which unbind checks.
   */
  private MyFragment target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException if the id is absent under
   * source or the view there has another type, and the quoted field name in the third argument
   * names the field in that error.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Assignments go straight into the fragment's fields, so those fields must not be private and
    // their declared types must match the classes passed here.
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.names = Utils.findRequiredViewAsType(source, R.id.names, "field 'names'", TextView.class);
    target.myKefu = Utils.findRequiredViewAsType(source, R.id.myKefu, "field 'myKefu'", ImageView.class);
    target.shoucangNum = Utils.findRequiredViewAsType(source, R.id.shoucangNum, "field 'shoucangNum'", TextView.class);
    target.shoucang = Utils.findRequiredViewAsType(source, R.id.shoucang, "field 'shoucang'", TextView.class);
    target.pingjiaNum = Utils.findRequiredViewAsType(source, R.id.pingjiaNum, "field 'pingjiaNum'", TextView.class);
    target.pingjia = Utils.findRequiredViewAsType(source, R.id.pingjia, "field 'pingjia'", TextView.class);
    target.zujiNum = Utils.findRequiredViewAsType(source, R.id.zujiNum, "field 'zujiNum'", TextView.class);
    target.zuji = Utils.findRequiredViewAsType(source, R.id.zuji, "field 'zuji'", TextView.class);
    // Container rows such as this RelativeLayout are bound separately from the TextView or
    // ImageView inside them, so the fragment can use either the row or its label.
    target.dingdanAll = Utils.findRequiredViewAsType(source, R.id.dingdanAll, "field 'dingdanAll'", RelativeLayout.class);
    target.qianbao = Utils.findRequiredViewAsType(source, R.id.qianbao, "field 'qianbao'", TextView.class);
    target.qianbaoNum = Utils.findRequiredViewAsType(source, R.id.qianbaoNum, "field 'qianbaoNum'", TextView.class);
    target.yinhangka = Utils.findRequiredViewAsType(source, R.id.yinhangka, "field 'yinhangka'", TextView.class);
    target.shenqingHouse = Utils.findRequiredViewAsType(source, R.id.shenqingHouse, "field 'shenqingHouse'", TextView.class);
    target.myTuiguang = Utils.findRequiredViewAsType(source, R.id.myTuiguang, "field 'myTuiguang'", TextView.class);
    target.lianxiKefu = Utils.findRequiredViewAsType(source, R.id.lianxiKefu, "field 'lianxiKefu'", TextView.class);
    target.fankui = Utils.findRequiredViewAsType(source, R.id.fankui, "field 'fankui'", TextView.class);
    target.shezhi = Utils.findRequiredViewAsType(source, R.id.shezhi, "field 'shezhi'", TextView.class);
    target.paidui = Utils.findRequiredViewAsType(source, R.id.paidui, "field 'paidui'", TextView.class);
    target.paiduiRela = Utils.findRequiredViewAsType(source, R.id.paiduiRela, "field 'paiduiRela'", RelativeLayout.class);
    target.pintuan = Utils.findRequiredViewAsType(source, R.id.pintuan, "field 'pintuan'", TextView.class);
    target.pintuanRela = Utils.findRequiredViewAsType(source, R.id.pintuanRela, "field 'pintuanRela'", RelativeLayout.class);
    target.ruzhuLinear = Utils.findRequiredViewAsType(source, R.id.ruzhuLinear, "field 'ruzhuLinear'", LinearLayout.class);
    target.tuiguangLin = Utils.findRequiredViewAsType(source, R.id.tuiguangLin, "field 'tuiguangLin'", LinearLayout.class);
    target.kefuLinear = Utils.findRequiredViewAsType(source, R.id.kefuLinear, "field 'kefuLinear'", LinearLayout.class);
    target.yijianLinear = Utils.findRequiredViewAsType(source, R.id.yijianLinear, "field 'yijianLinear'", LinearLayout.class);
    target.shezhiLinear = Utils.findRequiredViewAsType(source, R.id.shezhiLinear, "field 'shezhiLinear'", LinearLayout.class);
    target.qianbaoRela = Utils.findRequiredViewAsType(source, R.id.qianbaoRela, "field 'qianbaoRela'", RelativeLayout.class);
    target.yinhangRela = Utils.findRequiredViewAsType(source, R.id.yinhangRela, "field 'yinhangRela'", RelativeLayout.class);
    // Cast to the SmartRefreshLayout library class, so the layout must declare that exact widget
    // (or a subclass) under this id or binding fails.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.kefuRela = Utils.findRequiredViewAsType(source, R.id.kefuRela, "field 'kefuRela'", RelativeLayout.class);
    target.shoucangRela = Utils.findRequiredViewAsType(source, R.id.shoucangRela, "field 'shoucangRela'", RelativeLayout.class);
    target.pingjiaRela = Utils.findRequiredViewAsType(source, R.id.pingjiaRela, "field 'pingjiaRela'", RelativeLayout.class);
    target.zujiRela = Utils.findRequiredViewAsType(source, R.id.zujiRela, "field 'zujiRela'", RelativeLayout.class);
    target.paiduiImg = Utils.findRequiredViewAsType(source, R.id.paiduiImg, "field 'paiduiImg'", ImageView.class);
    target.guize = Utils.findRequiredViewAsType(source, R.id.guize, "field 'guize'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, as CallSuper enforces, or the fields below stay
   * set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local first, so the field can be nulled before the fields are
    // cleared.
    MyFragment target = this.target;
    // A second unbind, or one after an earlier failure cleared the target, stops here instead of
    // nulling fields on a missing fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the destroyed hierarchy;
    // this list must stay in step with the constructor's, or a field added there keeps its view.
    target.touxiang = null;
    target.names = null;
    target.myKefu = null;
    target.shoucangNum = null;
    target.shoucang = null;
    target.pingjiaNum = null;
    target.pingjia = null;
    target.zujiNum = null;
    target.zuji = null;
    target.dingdanAll = null;
    target.qianbao = null;
    target.qianbaoNum = null;
    target.yinhangka = null;
    target.shenqingHouse = null;
    target.myTuiguang = null;
    target.lianxiKefu = null;
    target.fankui = null;
    target.shezhi = null;
    target.paidui = null;
    target.paiduiRela = null;
    target.pintuan = null;
    target.pintuanRela = null;
    target.ruzhuLinear = null;
    target.tuiguangLin = null;
    target.kefuLinear = null;
    target.yijianLinear = null;
    target.shezhiLinear = null;
    target.qianbaoRela = null;
    target.yinhangRela = null;
    target.smart = null;
    target.kefuRela = null;
    target.shoucangRela = null;
    target.pingjiaRela = null;
    target.zujiRela = null;
    target.paiduiImg = null;
    target.guize = null;
  }
}
