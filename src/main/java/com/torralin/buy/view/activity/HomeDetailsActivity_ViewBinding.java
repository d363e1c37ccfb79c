/*
 * Connects HomeDetailsActivity's view fields to the views of its layout for ButterKnife. The
 * constructor reads each id from a source view, the window's decor view in the one-argument form,
 * and writes the result straight into the activity's field, so those fields cannot be private.
 * unbind drops its own reference to the activity first and then sets every field it assigned back
 * to null.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torralin.buy.R;
import com.stx.xhb.xbanner.XBanner;

public class HomeDetailsActivity_ViewBinding implements Unbinder {
  private HomeDetailsActivity target;

  /**
   * The decor view is the root of the whole window, so any id in the activity's content layout can
   * be found from it.
   */
  public HomeDetailsActivity_ViewBinding(HomeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeDetailsActivity_ViewBinding(HomeDetailsActivity target, View source) {
    // Storing target lets unbind reach the same activity later, and it also marks the binding as
    // active.
    this.target = target;

    // Each lookup is required: a missing id, or a view whose class differs from the one given,
    // ends the constructor with an exception that quotes the field name, and fields already
    // assigned above stay set.
    target.detailsBack = Utils.findRequiredViewAsType(source, R.id.details_back, "field 'detailsBack'", RelativeLayout.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
    target.takePhone = Utils.findRequiredViewAsType(source, R.id.takePhone, "field 'takePhone'", RelativeLayout.class);
    target.detailsImg = Utils.findRequiredViewAsType(source, R.id.details_img, "field 'detailsImg'", ImageView.class);
    target.weiShouCang = Utils.findRequiredViewAsType(source, R.id.weiShouCang, "field 'weiShouCang'", CheckBox.class);
    target.weiShouCangNum = Utils.findRequiredViewAsType(source, R.id.weiShouCangNum, "field 'weiShouCangNum'", TextView.class);
    target.weiDianZan = Utils.findRequiredViewAsType(source, R.id.weiDianZan, "field 'weiDianZan'", CheckBox.class);
    target.weiDianZanNum = Utils.findRequiredViewAsType(source, R.id.weiDianZanNum, "field 'weiDianZanNum'", TextView.class);
    // viewpager and viewpagers are two separate XBanner views, each with its own id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", XBanner.class);
    // The map field gets an AMap MapView like any other view; this binding does nothing with its
    // lifecycle.
    target.maps = Utils.findRequiredViewAsType(source, R.id.maps, "field 'maps'", MapView.class);
    target.ly = Utils.findRequiredViewAsType(source, R.id.ly, "field 'ly'", LinearLayout.class);
    target.pinglun = Utils.findRequiredViewAsType(source, R.id.pinglun, "field 'pinglun'", TextView.class);
    target.pinglunRecy = Utils.findRequiredViewAsType(source, R.id.pinglunRecy, "field 'pinglunRecy'", RecyclerView.class);
    target.yingyeDate = Utils.findRequiredViewAsType(source, R.id.yingyeDate, "field 'yingyeDate'", TextView.class);
    target.fenxiangs = Utils.findRequiredViewAsType(source, R.id.fenxiangs, "field 'fenxiangs'", RelativeLayout.class);
    target.ying = Utils.findRequiredViewAsType(source, R.id.ying, "field 'ying'", TextView.class);
    // This lookup and one further down use findRequiredView, which returns a plain View and does
    // not check its class.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.homeDetilsMap = Utils.findRequiredViewAsType(source, R.id.homeDetilsMap, "field 'homeDetilsMap'", TextView.class);
    target.jianjieCourse = Utils.findRequiredViewAsType(source, R.id.jianjieCourse, "field 'jianjieCourse'", TextView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.vs = Utils.findRequiredView(source, R.id.vs, "field 'vs'");
    target.dizhis = Utils.findRequiredViewAsType(source, R.id.dizhis, "field 'dizhis'", TextView.class);
    target.dianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'dianhua'", ImageView.class);
    target.dingweis = Utils.findRequiredViewAsType(source, R.id.dingweis, "field 'dingweis'", RelativeLayout.class);
    target.sas = Utils.findRequiredViewAsType(source, R.id.sas, "field 'sas'", ImageView.class);
    target.goFuKuan = Utils.findRequiredViewAsType(source, R.id.goFuKuan, "field 'goFuKuan'", ImageView.class);
    target.jianjieRela = Utils.findRequiredViewAsType(source, R.id.jianjieRela, "field 'jianjieRela'", RelativeLayout.class);
    target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpagers, "field 'viewpagers'", XBanner.class);
    target.viewpagerRela = Utils.findRequiredViewAsType(source, R.id.viewpagerRela, "field 'viewpagerRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeDetailsActivity target = this.target;
    // Checking for a null target makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable while the field is cleared first, which marks
    // this binding as used up.
    this.target = null;

    // The fields are set to null in the same order they were bound, one for each lookup in the
    // constructor.
    target.detailsBack = null;
    target.detailsTitle = null;
    target.takePhone = null;
    target.detailsImg = null;
    target.weiShouCang = null;
    target.weiShouCangNum = null;
    target.weiDianZan = null;
    target.weiDianZanNum = null;
    target.viewpager = null;
    target.maps = null;
    target.ly = null;
    target.pinglun = null;
    target.pinglunRecy = null;
    target.yingyeDate = null;
    target.fenxiangs = null;
    target.ying = null;
    target.v = null;
    target.homeDetilsMap = null;
    target.jianjieCourse = null;
    target.jianjie = null;
    target.vs = null;
    target.dizhis = null;
    target.dianhua = null;
    target.dingweis = null;
    target.sas = null;
    target.goFuKuan = null;
    target.jianjieRela = null;
    target.viewpagers = null;
    target.viewpagerRela = null;
  }
}
