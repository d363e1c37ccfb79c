/*
 * Looks up every view field of ShenQingRuZhuActivity in a root view and assigns it, then clears
 * them all on unbind, following the ButterKnife Unbinder contract. The two-argument constructor
 * does the work; the one-argument form only supplies the window's decor view as root. The target
 * reference doubles as state: the constructor sets it and the first unbind call clears it, so a
 * binding can be released once. Each lookup is required, so a layout that lacks any of the ids, or
 * holds one with an incompatible class, fails during construction rather than leaving a null
 * field.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.torralin.buy.utils.CameraSurfaceView;
import com.torralin.buy.utils.CameraTopRectView;

/**
 * Links one activity instance to the views found for it. Create it only after the activity's
 * layout has been set, because every lookup runs inside the constructor.
 */
public class ShenQingRuZhuActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads it to detect a repeated call.
   */
  private ShenQingRuZhuActivity target;

  /**
   * Uses the decor view as root, so the search covers the whole window hierarchy, including the
   * content the activity has set.
   */
  public ShenQingRuZhuActivity_ViewBinding(ShenQingRuZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same fields can be bound from a view other than the window. The
   * activity's fields must be non-private for this class, in the same package, to assign them
   * directly.
   */
  public ShenQingRuZhuActivity_ViewBinding(ShenQingRuZhuActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts the view to the given
    // class. The quoted text names the field in the error raised when the view is missing or of
    // another type, so a layout edit that drops or retypes an id surfaces here.
    target.ruzhuBack = Utils.findRequiredViewAsType(source, R.id.ruzhuBack, "field 'ruzhuBack'", RelativeLayout.class);
    target.baocun = Utils.findRequiredViewAsType(source, R.id.baocun, "field 'baocun'", TextView.class);
    target.shenqingRecy = Utils.findRequiredViewAsType(source, R.id.shenqingRecy, "field 'shenqingRecy'", RecyclerView.class);
    // The id, the field name and the class must match the layout and the activity field exactly;
    // renaming or retyping one without the others breaks this lookup.
    target.m = Utils.findRequiredViewAsType(source, R.id.m, "field 'm'", TextView.class);
    target.ruzhuweiBtn = Utils.findRequiredViewAsType(source, R.id.ruzhuweiBtn, "field 'ruzhuweiBtn'", Button.class);
    target.ruzhuBtn = Utils.findRequiredViewAsType(source, R.id.ruzhuBtn, "field 'ruzhuBtn'", Button.class);
    target.ruzhuName = Utils.findRequiredViewAsType(source, R.id.ruzhuName, "field 'ruzhuName'", EditText.class);
    target.ruzhuShen = Utils.findRequiredViewAsType(source, R.id.ruzhuShen, "field 'ruzhuShen'", EditText.class);
    target.ruzhuPhone = Utils.findRequiredViewAsType(source, R.id.ruzhuPhone, "field 'ruzhuPhone'", EditText.class);
    target.ruzhuDianPu = Utils.findRequiredViewAsType(source, R.id.ruzhuDianPu, "field 'ruzhuDianPu'", EditText.class);
    target.ruzhuAddress = Utils.findRequiredViewAsType(source, R.id.ruzhuAddress, "field 'ruzhuAddress'", EditText.class);
    target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
    target.shoppType = Utils.findRequiredViewAsType(source, R.id.shoppType, "field 'shoppType'", ImageView.class);
    target.shoppLeibie = Utils.findRequiredViewAsType(source, R.id.shoppLeibie, "field 'shoppLeibie'", RelativeLayout.class);
    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.shangchuanImg = Utils.findRequiredViewAsType(source, R.id.shangchuanImg, "field 'shangchuanImg'", ImageView.class);
    target.jingyingDate = Utils.findRequiredViewAsType(source, R.id.jingyingDate, "field 'jingyingDate'", TextView.class);
    target.shuruJianJie = Utils.findRequiredViewAsType(source, R.id.shuruJianJie, "field 'shuruJianJie'", EditText.class);
    target.shenqingCity = Utils.findRequiredViewAsType(source, R.id.shenqingCity, "field 'shenqingCity'", TextView.class);
    target.guanjianzi = Utils.findRequiredViewAsType(source, R.id.guanjianzi, "field 'guanjianzi'", EditText.class);
    target.addjia = Utils.findRequiredViewAsType(source, R.id.addjia, "field 'addjia'", ImageView.class);
    target.shangchuanRela = Utils.findRequiredViewAsType(source, R.id.shangchuanRela, "field 'shangchuanRela'", RelativeLayout.class);
    target.cityRela = Utils.findRequiredViewAsType(source, R.id.cityRela, "field 'cityRela'", RelativeLayout.class);
    target.shenfenzhengImg = Utils.findRequiredViewAsType(source, R.id.shenfenzhengImg, "field 'shenfenzhengImg'", RelativeLayout.class);
    target.jieshao = Utils.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", TextView.class);
    target.shangchuan = Utils.findRequiredViewAsType(source, R.id.shangchuan, "field 'shangchuan'", TextView.class);
    target.shenfenzhengStart = Utils.findRequiredViewAsType(source, R.id.shenfenzhengStart, "field 'shenfenzhengStart'", TextView.class);
    target.shenfenzhengEnd = Utils.findRequiredViewAsType(source, R.id.shenfenzhengEnd, "field 'shenfenzhengEnd'", TextView.class);
    target.shenfenzhengStartRela = Utils.findRequiredViewAsType(source, R.id.shenfenzhengStartRela, "field 'shenfenzhengStartRela'", RelativeLayout.class);
    target.shenfenzhengEndRela = Utils.findRequiredViewAsType(source, R.id.shenfenzhengEndRela, "field 'shenfenzhengEndRela'", RelativeLayout.class);
    target.shenqingEmail = Utils.findRequiredViewAsType(source, R.id.shenqingEmail, "field 'shenqingEmail'", EditText.class);
    target.kaihuName = Utils.findRequiredViewAsType(source, R.id.kaihuName, "field 'kaihuName'", TextView.class);
    target.yhmcRela = Utils.findRequiredViewAsType(source, R.id.yhmcRela, "field 'yhmcRela'", RelativeLayout.class);
    target.kaihuPhone = Utils.findRequiredViewAsType(source, R.id.kaihuPhone, "field 'kaihuPhone'", EditText.class);
    target.kaihuhaoName = Utils.findRequiredViewAsType(source, R.id.kaihuhaoName, "field 'kaihuhaoName'", EditText.class);
    target.zhLeibie = Utils.findRequiredViewAsType(source, R.id.zhLeibie, "field 'zhLeibie'", RelativeLayout.class);
    target.kfTele = Utils.findRequiredViewAsType(source, R.id.kfTele, "field 'kfTele'", EditText.class);
    target.yyhao = Utils.findRequiredViewAsType(source, R.id.yyhao, "field 'yyhao'", EditText.class);
    target.yyTypeRela = Utils.findRequiredViewAsType(source, R.id.yyTypeRela, "field 'yyTypeRela'", RelativeLayout.class);
    target.shTypeRela = Utils.findRequiredViewAsType(source, R.id.shTypeRela, "field 'shTypeRela'", RelativeLayout.class);
    target.zhType = Utils.findRequiredViewAsType(source, R.id.zhType, "field 'zhType'", TextView.class);
    target.yyType = Utils.findRequiredViewAsType(source, R.id.yyType, "field 'yyType'", TextView.class);
    target.shType = Utils.findRequiredViewAsType(source, R.id.shType, "field 'shType'", TextView.class);
    // Unlike the others, this lookup returns a plain View with no cast, so any view class at this
    // id is accepted.
    target.vi = Utils.findRequiredView(source, R.id.vi, "field 'vi'");
    target.ruzhuxieyiLinear = Utils.findRequiredViewAsType(source, R.id.ruzhuxieyiLinear, "field 'ruzhuxieyiLinear'", TextView.class);
    target.xieyiYueCheck = Utils.findRequiredViewAsType(source, R.id.xieyiYueCheck, "field 'xieyiYueCheck'", CheckBox.class);
    target.tishibohui = Utils.findRequiredViewAsType(source, R.id.tishibohui, "field 'tishibohui'", TextView.class);
    target.tishiRela = Utils.findRequiredViewAsType(source, R.id.tishiRela, "field 'tishiRela'", RelativeLayout.class);
    target.zhizhaoShoppName = Utils.findRequiredViewAsType(source, R.id.zhizhaoShoppName, "field 'zhizhaoShoppName'", EditText.class);
    target.shenqingSao = Utils.findRequiredViewAsType(source, R.id.shenqingSao, "field 'shenqingSao'", ImageView.class);
    target.saomiaoMessage = Utils.findRequiredViewAsType(source, R.id.saomiaoMessage, "field 'saomiaoMessage'", ImageView.class);
    // The camera preview and its overlay are project view classes; the layout must declare these
    // classes, or subclasses of them, at these ids for the casts to succeed.
    target.cameraSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraSurfaceView, "field 'cameraSurfaceView'", CameraSurfaceView.class);
    target.rectOnCamera = Utils.findRequiredViewAsType(source, R.id.rectOnCamera, "field 'rectOnCamera'", CameraTopRectView.class);
    // Last lookup. Adding a view field to the activity means adding a matching line here and a
    // matching null assignment in unbind.
    target.saomiaoMessages = Utils.findRequiredViewAsType(source, R.id.saomiaoMessages, "field 'saomiaoMessages'", ImageView.class);
  }

  /**
   * Drops every view reference the activity holds through this binding.
   */
  @Override
  public void unbind() {
    ShenQingRuZhuActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips for any later call.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, one for one. Any activity
    // code that runs after unbind will see null views.
    target.ruzhuBack = null;
    target.baocun = null;
    target.shenqingRecy = null;
    target.m = null;
    target.ruzhuweiBtn = null;
    target.ruzhuBtn = null;
    target.ruzhuName = null;
    target.ruzhuShen = null;
    target.ruzhuPhone = null;
    target.ruzhuDianPu = null;
    target.ruzhuAddress = null;
    target.tishi = null;
    target.shoppType = null;
    target.shoppLeibie = null;
    target.leixing = null;
    target.shangchuanImg = null;
    target.jingyingDate = null;
    target.shuruJianJie = null;
    target.shenqingCity = null;
    target.guanjianzi = null;
    target.addjia = null;
    target.shangchuanRela = null;
    target.cityRela = null;
    target.shenfenzhengImg = null;
    target.jieshao = null;
    target.shangchuan = null;
    target.shenfenzhengStart = null;
    target.shenfenzhengEnd = null;
    target.shenfenzhengStartRela = null;
    target.shenfenzhengEndRela = null;
    target.shenqingEmail = null;
    target.kaihuName = null;
    target.yhmcRela = null;
    target.kaihuPhone = null;
    target.kaihuhaoName = null;
    target.zhLeibie = null;
    target.kfTele = null;
    target.yyhao = null;
    target.yyTypeRela = null;
    target.shTypeRela = null;
    target.zhType = null;
    target.yyType = null;
    target.shType = null;
    target.vi = null;
    target.ruzhuxieyiLinear = null;
    target.xieyiYueCheck = null;
    target.tishibohui = null;
    target.tishiRela = null;
    target.zhizhaoShoppName = null;
    target.shenqingSao = null;
    target.saomiaoMessage = null;
    target.cameraSurfaceView = null;
    target.rectOnCamera = null;
    target.saomiaoMessages = null;
  }
}
