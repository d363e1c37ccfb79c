/*
 * Connects GetYanZhengActivity's six view fields to their views by id and clears them again on
 * unbind. Each lookup is required, so binding fails at once if the layout lacks an id or holds a
 * view of another type.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class GetYanZhengActivity_ViewBinding implements Unbinder {
    private GetYanZhengActivity target;

    public GetYanZhengActivity_ViewBinding(GetYanZhengActivity target) {
        // With no root given, lookups search the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GetYanZhengActivity_ViewBinding(GetYanZhengActivity target, View source) {
        this.target = target;

        // The string argument names the field in the error raised when the view is missing or of
        // the wrong type.
        target.getYanZhengBack = Utils.findRequiredViewAsType(source, R.id.getYanZhengBack, "field 'getYanZhengBack'", RelativeLayout.class);
        target.yanzhengTitle = Utils.findRequiredViewAsType(source, R.id.yanzhengTitle, "field 'yanzhengTitle'", TextView.class);
        target.shuruYanZheng = Utils.findRequiredViewAsType(source, R.id.shuruYanZheng, "field 'shuruYanZheng'", EditText.class);
        target.chongXin = Utils.findRequiredViewAsType(source, R.id.chongXin, "field 'chongXin'", TextView.class);
        target.noGetYanZhengBtn = Utils.findRequiredViewAsType(source, R.id.noGetYanZhengBtn, "field 'noGetYanZhengBtn'", Button.class);
        target.getYanZhengBtn = Utils.findRequiredViewAsType(source, R.id.getYanZhengBtn, "field 'getYanZhengBtn'", Button.class);
    }

    @Override
    public void unbind() {
        GetYanZhengActivity target = this.target;
        // A second unbind call fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity reference first means the binding no longer holds the activity
        // after unbind.
        this.target = null;

        target.getYanZhengBack = null;
        target.yanzhengTitle = null;
        target.shuruYanZheng = null;
        target.chongXin = null;
        target.noGetYanZhengBtn = null;
        target.getYanZhengBtn = null;
    }
}
