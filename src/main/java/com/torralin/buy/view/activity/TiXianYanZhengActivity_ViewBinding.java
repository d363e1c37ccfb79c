/*
 * Binds the six withdrawal-verification views of TiXianYanZhengActivity by id and clears them
 * again in unbind.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class TiXianYanZhengActivity_ViewBinding implements Unbinder {
    private TiXianYanZhengActivity target;

    @UiThread
    public TiXianYanZhengActivity_ViewBinding(TiXianYanZhengActivity target) {
        // Uses the activity window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiXianYanZhengActivity_ViewBinding(TiXianYanZhengActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout change that drops one of these ids fails during binding.
        target.tixianYanZhengBack = Utils.findRequiredViewAsType(source, R.id.tixianYanZhengBack, "field 'tixianYanZhengBack'", RelativeLayout.class);
        target.shoujihao = Utils.findRequiredViewAsType(source, R.id.shoujihao, "field 'shoujihao'", TextView.class);
        target.yanzheng = Utils.findRequiredViewAsType(source, R.id.yanzheng, "field 'yanzheng'", EditText.class);
        target.chongFa = Utils.findRequiredViewAsType(source, R.id.chongFa, "field 'chongFa'", TextView.class);
        target.weique = Utils.findRequiredViewAsType(source, R.id.weique, "field 'weique'", Button.class);
        target.queding = Utils.findRequiredViewAsType(source, R.id.queding, "field 'queding'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TiXianYanZhengActivity target = this.target;
        // unbind works once; a second call throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tixianYanZhengBack = null;
        target.shoujihao = null;
        target.yanzheng = null;
        target.chongFa = null;
        target.weique = null;
        target.queding = null;
    }
}
