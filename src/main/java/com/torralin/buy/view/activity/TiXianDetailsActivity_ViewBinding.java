/*
 * Assigns TiXianDetailsActivity's view fields by id through required, typed lookups and nulls them
 * again on unbind. A missing id or a view of a different class fails at bind time with a message
 * that names the field.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class TiXianDetailsActivity_ViewBinding implements Unbinder {
    private TiXianDetailsActivity target;

    public TiXianDetailsActivity_ViewBinding(TiXianDetailsActivity target) {
        // With no explicit root, lookups search the decor view, which requires the content view to
        // be set first.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Resolves all eleven fields here. tixianRecy must be a RecyclerView, and both row containers
     * must be RelativeLayout.
     */
    public TiXianDetailsActivity_ViewBinding(TiXianDetailsActivity target, View source) {
        this.target = target;

        target.guanbiDetails = Utils.findRequiredViewAsType(source, R.id.guanbiDetails, "field 'guanbiDetails'", RelativeLayout.class);
        target.tixianRecy = Utils.findRequiredViewAsType(source, R.id.tixianRecy, "field 'tixianRecy'", RecyclerView.class);
        target.tixianJinE = Utils.findRequiredViewAsType(source, R.id.tixianJinE, "field 'tixianJinE'", TextView.class);
        target.fuwuFei = Utils.findRequiredViewAsType(source, R.id.fuwuFei, "field 'fuwuFei'", TextView.class);
        target.shenqingTime = Utils.findRequiredViewAsType(source, R.id.shenqingTime, "field 'shenqingTime'", TextView.class);
        target.daoZhangTime = Utils.findRequiredViewAsType(source, R.id.daoZhangTime, "field 'daoZhangTime'", TextView.class);
        target.tixianYinHang = Utils.findRequiredViewAsType(source, R.id.tixianYinHang, "field 'tixianYinHang'", TextView.class);
        target.tixianDanHao = Utils.findRequiredViewAsType(source, R.id.tixianDanHao, "field 'tixianDanHao'", TextView.class);
        target.tixianDetailMonum = Utils.findRequiredViewAsType(source, R.id.tixianDetailMonum, "field 'tixianDetailMonum'", TextView.class);
        target.tixianDetailsYH = Utils.findRequiredViewAsType(source, R.id.tixianDetailsYH, "field 'tixianDetailsYH'", TextView.class);
        target.daozhangRela = Utils.findRequiredViewAsType(source, R.id.daozhangRela, "field 'daozhangRela'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TiXianDetailsActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to views from the bound layout.
        target.guanbiDetails = null;
        target.tixianRecy = null;
        target.tixianJinE = null;
        target.fuwuFei = null;
        target.shenqingTime = null;
        target.daoZhangTime = null;
        target.tixianYinHang = null;
        target.tixianDanHao = null;
        target.tixianDetailMonum = null;
        target.tixianDetailsYH = null;
        target.daozhangRela = null;
    }
}
