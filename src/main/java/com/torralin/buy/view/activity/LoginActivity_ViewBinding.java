/*
 * Copies eighteen views from LoginActivity's layout into its fields, so the activity can use them
 * without calling findViewById. The constructor resolves each view by id and checks that it has
 * the declared widget type. Unbind drops the target and nulls the same eighteen fields. Any id
 * added to one list must also be added to the other, or the view stays referenced after unbind.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Delegates with the window's decor view, which holds every view that setContentView added, so
   * every id below is searched across the whole screen.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException when an id is missing from the
   * layout or its view is not of the stated class, so a layout change that drops or retypes one of
   * these views fails here at bind time, not later at use.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.zhanghaomima = Utils.findRequiredViewAsType(source, R.id.zhanghaomima, "field 'zhanghaomima'", TextView.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.kuaijiedeng = Utils.findRequiredViewAsType(source, R.id.kuaijiedeng, "field 'kuaijiedeng'", TextView.class);
    target.relas = Utils.findRequiredViewAsType(source, R.id.relas, "field 'relas'", RelativeLayout.class);
    target.shuruZhangHao = Utils.findRequiredViewAsType(source, R.id.shuruZhangHao, "field 'shuruZhangHao'", EditText.class);
    target.shuruMima = Utils.findRequiredViewAsType(source, R.id.shuruMima, "field 'shuruMima'", EditText.class);
    target.zhanghaomimaRela = Utils.findRequiredViewAsType(source, R.id.zhanghaomimaRela, "field 'zhanghaomimaRela'", RelativeLayout.class);
    target.tishiLogin = Utils.findRequiredViewAsType(source, R.id.tishiLogin, "field 'tishiLogin'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.loginBtn, "field 'loginBtn'", Button.class);
    target.shuruShouji = Utils.findRequiredViewAsType(source, R.id.shuruShouji, "field 'shuruShouji'", EditText.class);
    target.shuruYanZhengMa = Utils.findRequiredViewAsType(source, R.id.shuruYanZhengMa, "field 'shuruYanZhengMa'", EditText.class);
    target.getYanZhengMa = Utils.findRequiredViewAsType(source, R.id.getYanZhengMa, "field 'getYanZhengMa'", Button.class);
    target.kuaijiedengRela = Utils.findRequiredViewAsType(source, R.id.kuaijiedengRela, "field 'kuaijiedengRela'", RelativeLayout.class);
    target.ZhuCe = Utils.findRequiredViewAsType(source, R.id.ZhuCe, "field 'ZhuCe'", TextView.class);
    target.avaterBtn = Utils.findRequiredViewAsType(source, R.id.avaterBtn, "field 'avaterBtn'", Button.class);
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", TextView.class);
    target.appxy = Utils.findRequiredViewAsType(source, R.id.appxy, "field 'appxy'", TextView.class);
    target.yxxx = Utils.findRequiredViewAsType(source, R.id.yxxx, "field 'yxxx'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing this.target before the fields means a repeat call always takes this branch and
    // throws, even though the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order matches the constructor; keeping the two lists in step is what ensures no bound
    // view survives unbind.
    target.zhanghaomima = null;
    target.rela = null;
    target.kuaijiedeng = null;
    target.relas = null;
    target.shuruZhangHao = null;
    target.shuruMima = null;
    target.zhanghaomimaRela = null;
    target.tishiLogin = null;
    target.loginBtn = null;
    target.shuruShouji = null;
    target.shuruYanZhengMa = null;
    target.getYanZhengMa = null;
    target.kuaijiedengRela = null;
    target.ZhuCe = null;
    target.avaterBtn = null;
    target.quxiao = null;
    target.appxy = null;
    target.yxxx = null;
  }
}
