/*
 * Looks up the five views of TiXianYuEActivity by id into its fields and clears them in unbind.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class TiXianYuEActivity_ViewBinding implements Unbinder {
    private TiXianYuEActivity target;

    @UiThread
    public TiXianYuEActivity_ViewBinding(TiXianYuEActivity target) {
        // The one-argument form searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiXianYuEActivity_ViewBinding(TiXianYuEActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView,
        // so the field is never left null after binding.
        target.tixianyueRecy = Utils.findRequiredViewAsType(source, R.id.tixianyueRecy, "field 'tixianyueRecy'", RecyclerView.class);
        target.YueTixianJinE = Utils.findRequiredViewAsType(source, R.id.YueTixianJinE, "field 'YueTixianJinE'", TextView.class);
        target.YueFuWu = Utils.findRequiredViewAsType(source, R.id.YueFuWu, "field 'YueFuWu'", TextView.class);
        target.YueTixianYinHang = Utils.findRequiredViewAsType(source, R.id.YueTixianYinHang, "field 'YueTixianYinHang'", TextView.class);
        target.tixianyueFinish = Utils.findRequiredViewAsType(source, R.id.tixianyueFinish, "field 'tixianyueFinish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TiXianYuEActivity target = this.target;
        // Guards against a double unbind: target is nulled on the first call, and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tixianyueRecy = null;
        target.YueTixianJinE = null;
        target.YueFuWu = null;
        target.YueTixianYinHang = null;
        target.tixianyueFinish = null;
    }
}
