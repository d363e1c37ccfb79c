/*
 * Binds the eight form views of TianXieYinTextMainActivity by id into its fields, including the
 * CardInputEditText card-number field, and clears them in unbind.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.torralin.buy.utils.CardInputEditText;

public class TianXieYinTextMainActivity_ViewBinding implements Unbinder {
    private TianXieYinTextMainActivity target;

    @UiThread
    public TianXieYinTextMainActivity_ViewBinding(TianXieYinTextMainActivity target) {
        // Delegates to the two-argument constructor with the window's decor view as the lookup
        // root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TianXieYinTextMainActivity_ViewBinding(TianXieYinTextMainActivity target, View source) {
        // target is kept only so unbind can find the fields to clear.
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a removed or
        // retyped layout view fails here at bind time rather than later on use.
        target.tianxieBack = Utils.findRequiredViewAsType(source, R.id.tianxieBack, "field 'tianxieBack'", RelativeLayout.class);
        target.yinhangType = Utils.findRequiredViewAsType(source, R.id.yinhangType, "field 'yinhangType'", TextView.class);
        target.yinhangTele = Utils.findRequiredViewAsType(source, R.id.yinhangTele, "field 'yinhangTele'", EditText.class);
        target.yitianxieTextBtn = Utils.findRequiredViewAsType(source, R.id.yitianxieTextBtn, "field 'yitianxieTextBtn'", Button.class);
        target.yinhangkaName = Utils.findRequiredViewAsType(source, R.id.yinhangkaName, "field 'yinhangkaName'", EditText.class);
        target.yinhangTypeRela = Utils.findRequiredViewAsType(source, R.id.yinhangTypeRela, "field 'yinhangTypeRela'", RelativeLayout.class);
        target.yinhangkahao = Utils.findRequiredViewAsType(source, R.id.yinhangkahao, "field 'yinhangkahao'", CardInputEditText.class);
        target.yinsiLinear = Utils.findRequiredViewAsType(source, R.id.yinsiLinear, "field 'yinsiLinear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TianXieYinTextMainActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbinding.
        target.tianxieBack = null;
        target.yinhangType = null;
        target.yinhangTele = null;
        target.yitianxieTextBtn = null;
        target.yinhangkaName = null;
        target.yinhangTypeRela = null;
        target.yinhangkahao = null;
        target.yinsiLinear = null;
    }
}
