/*
 * Connects views in a SheZhiActivity's layout to the activity's fields, then releases them again.
 * The constructor looks up nineteen ids under a root view and stores each typed view on the
 * matching activity field. unbind later sets those same fields to null. Because the lookups run at
 * once, construction must come after the activity's content view is set, and unbind may run only
 * once per instance.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class SheZhiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private SheZhiActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content.
   */
  public SheZhiActivity_ViewBinding(SheZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that contains all nineteen ids can serve as source. Each lookup fails with an
   * exception naming the field when the id is absent or the view has another type. So a layout
   * change that drops or retypes one of these ids breaks construction instead of leaving a null
   * field.
   */
  public SheZhiActivity_ViewBinding(SheZhiActivity target, View source) {
    this.target = target;

    target.shezhiBack = Utils.findRequiredViewAsType(source, R.id.shezhiBack, "field 'shezhiBack'", RelativeLayout.class);
    target.OneTest = Utils.findRequiredViewAsType(source, R.id.OneTest, "field 'OneTest'", TextView.class);
    target.ZhangHao = Utils.findRequiredViewAsType(source, R.id.ZhangHao, "field 'ZhangHao'", TextView.class);
    target.yunYing = Utils.findRequiredViewAsType(source, R.id.yunYing, "field 'yunYing'", TextView.class);
    target.myHouse = Utils.findRequiredViewAsType(source, R.id.myHouse, "field 'myHouse'", TextView.class);
    target.tongyong = Utils.findRequiredViewAsType(source, R.id.tongyong, "field 'tongyong'", TextView.class);
    target.guanyu = Utils.findRequiredViewAsType(source, R.id.guanyu, "field 'guanyu'", TextView.class);
    target.qiehuan = Utils.findRequiredViewAsType(source, R.id.qiehuan, "field 'qiehuan'", Button.class);
    target.backLogin = Utils.findRequiredViewAsType(source, R.id.backLogin, "field 'backLogin'", Button.class);
    target.yunyingRela = Utils.findRequiredViewAsType(source, R.id.yunyingRela, "field 'yunyingRela'", RelativeLayout.class);
    target.geren = Utils.findRequiredViewAsType(source, R.id.geren, "field 'geren'", RelativeLayout.class);
    target.zhanghu = Utils.findRequiredViewAsType(source, R.id.zhanghu, "field 'zhanghu'", RelativeLayout.class);
    target.dianpu = Utils.findRequiredViewAsType(source, R.id.dianpu, "field 'dianpu'", RelativeLayout.class);
    target.tongyongs = Utils.findRequiredViewAsType(source, R.id.tongyongs, "field 'tongyongs'", RelativeLayout.class);
    target.guanyus = Utils.findRequiredViewAsType(source, R.id.guanyus, "field 'guanyus'", RelativeLayout.class);
    target.banbenhao = Utils.findRequiredViewAsType(source, R.id.banbenhao, "field 'banbenhao'", TextView.class);
    target.wws = Utils.findRequiredViewAsType(source, R.id.wws, "field 'wws'", RelativeLayout.class);
    target.ww = Utils.findRequiredViewAsType(source, R.id.ww, "field 'ww'", TextView.class);
    target.csyyzx = Utils.findRequiredViewAsType(source, R.id.csyyzx, "field 'csyyzx'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and clears this.target before touching any field, so a second unbind sees null and
    // throws IllegalStateException rather than silently doing nothing.
    SheZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, so after unbind
    // these fields no longer keep the old view tree reachable.
    target.shezhiBack = null;
    target.OneTest = null;
    target.ZhangHao = null;
    target.yunYing = null;
    target.myHouse = null;
    target.tongyong = null;
    target.guanyu = null;
    target.qiehuan = null;
    target.backLogin = null;
    target.yunyingRela = null;
    target.geren = null;
    target.zhanghu = null;
    target.dianpu = null;
    target.tongyongs = null;
    target.guanyus = null;
    target.banbenhao = null;
    target.wws = null;
    target.ww = null;
    target.csyyzx = null;
  }
}
