/*
 * Binds eighteen views of HomeFragment from its inflated layout and sets the same fields back to
 * null on unbind, in ButterKnife's binding form. Each view is found by resource id and cast to the
 * field's type, and a missing or mismatched view throws during construction. The binding holds the
 * fragment until unbind, and only one unbind call is allowed.
 */
package com.torralin.buy.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

import me.xuexuan.RainViewGroup;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.cityName = Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityName'", RelativeLayout.class);
    target.homeEdittext = Utils.findRequiredViewAsType(source, R.id.home_edittext, "field 'homeEdittext'", EditText.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", LinearLayout.class);
    target.anyMore = Utils.findRequiredViewAsType(source, R.id.anyMore, "field 'anyMore'", TextView.class);
    target.tuijianRecy = Utils.findRequiredViewAsType(source, R.id.tuijianRecy, "field 'tuijianRecy'", RecyclerView.class);
    target.tuijian = Utils.findRequiredViewAsType(source, R.id.tuijian, "field 'tuijian'", RelativeLayout.class);
    // The ccs field is bound to the view whose id is R.id.cc.
    target.ccs = Utils.findRequiredViewAsType(source, R.id.cc, "field 'ccs'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.kefus = Utils.findRequiredViewAsType(source, R.id.kefus, "field 'kefus'", ImageView.class);
    target.shuaxin = Utils.findRequiredViewAsType(source, R.id.shuaxin, "field 'shuaxin'", SmartRefreshLayout.class);
    target.xa = Utils.findRequiredViewAsType(source, R.id.xa, "field 'xa'", ImageView.class);
    target.isn = Utils.findRequiredViewAsType(source, R.id.isn, "field 'isn'", ImageView.class);
    target.rains = Utils.findRequiredViewAsType(source, R.id.rains, "field 'rains'", RainViewGroup.class);
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.gifImg, "field 'gifImg'", GifImageView.class);
    target.shopp = Utils.findRequiredViewAsType(source, R.id.shopp, "field 'shopp'", ImageView.class);
    target.shoppRela = Utils.findRequiredViewAsType(source, R.id.shoppRela, "field 'shoppRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a repeated unbind: target is cleared on the first call, so a second call
    // finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the fragment no longer references
    // the old view hierarchy.
    target.cityName = null;
    target.homeEdittext = null;
    target.tablayout = null;
    target.banner = null;
    target.rela = null;
    target.anyMore = null;
    target.tuijianRecy = null;
    target.tuijian = null;
    target.ccs = null;
    target.recy = null;
    target.kefus = null;
    target.shuaxin = null;
    target.xa = null;
    target.isn = null;
    target.rains = null;
    target.gifImg = null;
    target.shopp = null;
    target.shoppRela = null;
  }
}
