/*
 * Binds twenty-one views of GengHuanTuActivity's layout to fields of that activity. The
 * constructor finds each one by id under a root view and assigns it, and unbind sets each back to
 * null. The views are one RelativeLayout, three RecyclerViews, nine ImageViews and eight
 * TextViews. Because this class writes the fields directly, they cannot be private in
 * GengHuanTuActivity. Every lookup is required, so the layout must hold all twenty-one ids with
 * matching view classes, or construction fails on the first mismatch. The one-argument constructor
 * uses the window's decor view as the root, which holds the layout only once the activity has set
 * its content view.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class GengHuanTuActivity_ViewBinding implements Unbinder {
  private GengHuanTuActivity target;

  @UiThread
  public GengHuanTuActivity_ViewBinding(GengHuanTuActivity target) {
    // Delegates with the decor view as root, so the lookups search the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GengHuanTuActivity_ViewBinding(GengHuanTuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // RelativeLayout; the quoted field name is used in that error message.
    target.genghuanTuBack = Utils.findRequiredViewAsType(source, R.id.genghuanTuBack, "field 'genghuanTuBack'", RelativeLayout.class);
    // Three RecyclerView fields are bound: genggaiRecy, fuzhuRecy and qitaRecy; each lookup checks
    // the RecyclerView class.
    target.genggaiRecy = Utils.findRequiredViewAsType(source, R.id.genggaiRecy, "field 'genggaiRecy'", RecyclerView.class);
    // Nine ImageView fields are bound, from mentouImg through yewuyuanImg; each must be an
    // ImageView under its own id.
    target.mentouImg = Utils.findRequiredViewAsType(source, R.id.mentouImg, "field 'mentouImg'", ImageView.class);
    target.fuzhuRecy = Utils.findRequiredViewAsType(source, R.id.fuzhuRecy, "field 'fuzhuRecy'", RecyclerView.class);
    target.shenfenZhengImg = Utils.findRequiredViewAsType(source, R.id.shenfenZhengImg, "field 'shenfenZhengImg'", ImageView.class);
    target.shenfenFanImg = Utils.findRequiredViewAsType(source, R.id.shenfenFanImg, "field 'shenfenFanImg'", ImageView.class);
    target.yingyeImg = Utils.findRequiredViewAsType(source, R.id.yingyeImg, "field 'yingyeImg'", ImageView.class);
    target.shoppshuiwuImg = Utils.findRequiredViewAsType(source, R.id.shoppshuiwuImg, "field 'shoppshuiwuImg'", ImageView.class);
    target.zuzhijigouImg = Utils.findRequiredViewAsType(source, R.id.zuzhijigouImg, "field 'zuzhijigouImg'", ImageView.class);
    target.kaihuImg = Utils.findRequiredViewAsType(source, R.id.kaihuImg, "field 'kaihuImg'", ImageView.class);
    target.zipaiImg = Utils.findRequiredViewAsType(source, R.id.zipaiImg, "field 'zipaiImg'", ImageView.class);
    target.qitaRecy = Utils.findRequiredViewAsType(source, R.id.qitaRecy, "field 'qitaRecy'", RecyclerView.class);
    // Eight TextView fields are bound: the seven genghuanTu views and yewuyuanTuMen.
    target.genghuanTuMen = Utils.findRequiredViewAsType(source, R.id.genghuanTuMen, "field 'genghuanTuMen'", TextView.class);
    target.genghuanTuShenZheng = Utils.findRequiredViewAsType(source, R.id.genghuanTuShenZheng, "field 'genghuanTuShenZheng'", TextView.class);
    target.genghuanTuShenFan = Utils.findRequiredViewAsType(source, R.id.genghuanTuShenFan, "field 'genghuanTuShenFan'", TextView.class);
    target.genghuanTuYingye = Utils.findRequiredViewAsType(source, R.id.genghuanTuYingye, "field 'genghuanTuYingye'", TextView.class);
    target.genghuanTuZuZhi = Utils.findRequiredViewAsType(source, R.id.genghuanTuZuZhi, "field 'genghuanTuZuZhi'", TextView.class);
    target.genghuanTuKaiHu = Utils.findRequiredViewAsType(source, R.id.genghuanTuKaiHu, "field 'genghuanTuKaiHu'", TextView.class);
    target.genghuanTuZiPai = Utils.findRequiredViewAsType(source, R.id.genghuanTuZiPai, "field 'genghuanTuZiPai'", TextView.class);
    target.yewuyuanImg = Utils.findRequiredViewAsType(source, R.id.yewuyuanImg, "field 'yewuyuanImg'", ImageView.class);
    target.yewuyuanTuMen = Utils.findRequiredViewAsType(source, R.id.yewuyuanTuMen, "field 'yewuyuanTuMen'", TextView.class);
  }

  @Override
  public void unbind() {
    GengHuanTuActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fields are nulled, so the activity no longer holds those views through this
    // binding.
    target.genghuanTuBack = null;
    target.genggaiRecy = null;
    target.mentouImg = null;
    target.fuzhuRecy = null;
    target.shenfenZhengImg = null;
    target.shenfenFanImg = null;
    target.yingyeImg = null;
    target.shoppshuiwuImg = null;
    target.zuzhijigouImg = null;
    target.kaihuImg = null;
    target.zipaiImg = null;
    target.qitaRecy = null;
    target.genghuanTuMen = null;
    target.genghuanTuShenZheng = null;
    target.genghuanTuShenFan = null;
    target.genghuanTuYingye = null;
    target.genghuanTuZuZhi = null;
    target.genghuanTuKaiHu = null;
    target.genghuanTuZiPai = null;
    target.yewuyuanImg = null;
    target.yewuyuanTuMen = null;
  }
}
