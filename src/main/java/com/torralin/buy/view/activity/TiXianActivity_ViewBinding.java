/*
 * Assigns TiXianActivity's view fields by id and clears them again on unbind. Each lookup is
 * required and typed, so a missing id or a view of a different class fails at bind time with a
 * message that names the field.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class TiXianActivity_ViewBinding implements Unbinder {
    private TiXianActivity target;

    public TiXianActivity_ViewBinding(TiXianActivity target) {
        // With no explicit root, lookups search the activity's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Sets every field in one pass and keeps target so unbind clears the same instance.
     */
    public TiXianActivity_ViewBinding(TiXianActivity target, View source) {
        this.target = target;

        target.finishi = Utils.findRequiredViewAsType(source, R.id.finishi, "field 'finishi'", TextView.class);
        target.yinhangType = Utils.findRequiredViewAsType(source, R.id.yinhangType, "field 'yinhangType'", TextView.class);
        target.xuanzeYinHang = Utils.findRequiredViewAsType(source, R.id.xuanzeYinHang, "field 'xuanzeYinHang'", RelativeLayout.class);
        target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.moneyEdit, "field 'moneyEdit'", EditText.class);
        target.moneyWhat = Utils.findRequiredViewAsType(source, R.id.moneyWhat, "field 'moneyWhat'", TextView.class);
        target.allTiXian = Utils.findRequiredViewAsType(source, R.id.allTiXian, "field 'allTiXian'", TextView.class);
        target.tixiansBtn = Utils.findRequiredViewAsType(source, R.id.tixiansBtn, "field 'tixiansBtn'", Button.class);
        target.tixianJiLu = Utils.findRequiredViewAsType(source, R.id.tixianJiLu, "field 'tixianJiLu'", TextView.class);
        target.biaos = Utils.findRequiredViewAsType(source, R.id.biaos, "field 'biaos'", ImageView.class);
        target.yhbiao = Utils.findRequiredViewAsType(source, R.id.yhbiao, "field 'yhbiao'", TextView.class);
        target.daozh = Utils.findRequiredViewAsType(source, R.id.daozh, "field 'daozh'", ImageView.class);
        target.yuji = Utils.findRequiredViewAsType(source, R.id.yuji, "field 'yuji'", TextView.class);
        target.addyh = Utils.findRequiredViewAsType(source, R.id.addyh, "field 'addyh'", TextView.class);
    }

    @Override
    public void unbind() {
        TiXianActivity target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding stops referring to the activity.
        this.target = null;

        target.finishi = null;
        target.yinhangType = null;
        target.xuanzeYinHang = null;
        target.moneyEdit = null;
        target.moneyWhat = null;
        target.allTiXian = null;
        target.tixiansBtn = null;
        target.tixianJiLu = null;
        target.biaos = null;
        target.yhbiao = null;
        target.daozh = null;
        target.yuji = null;
        target.addyh = null;
    }
}
