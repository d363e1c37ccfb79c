/*
 * Connects GoPingJiaActivity's nine view fields to their views by id and clears them on unbind.
 * Each lookup is required, so a missing id or wrong view type fails at bind time rather than later
 * with a null field.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public class GoPingJiaActivity_ViewBinding implements Unbinder {
    private GoPingJiaActivity target;

    public GoPingJiaActivity_ViewBinding(GoPingJiaActivity target) {
        // With no root given, the window's decor view is the search root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public GoPingJiaActivity_ViewBinding(GoPingJiaActivity target, View source) {
        this.target = target;

        // Field names and layout ids differ in places: goshaopingBack binds goshaoping_Back and
        // ratings binds rating, so a rename must change both sides.
        target.goshaopingBack = Utils.findRequiredViewAsType(source, R.id.goshaoping_Back, "field 'goshaopingBack'", RelativeLayout.class);
        target.ratings = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratings'", SimpleRatingBar.class);
        target.nimingRadio = Utils.findRequiredViewAsType(source, R.id.nimingRadio, "field 'nimingRadio'", RadioButton.class);
        target.submitWei = Utils.findRequiredViewAsType(source, R.id.submitWei, "field 'submitWei'", Button.class);
        target.submitWan = Utils.findRequiredViewAsType(source, R.id.submitWan, "field 'submitWan'", Button.class);
        target.shuruPingJia = Utils.findRequiredViewAsType(source, R.id.shuruPingJia, "field 'shuruPingJia'", EditText.class);
        target.pingjiaIma = Utils.findRequiredViewAsType(source, R.id.pingjiaIma, "field 'pingjiaIma'", ImageView.class);
        target.pingjiasName = Utils.findRequiredViewAsType(source, R.id.pingjiasName, "field 'pingjiasName'", TextView.class);
        target.pingjiaZan = Utils.findRequiredViewAsType(source, R.id.pingjiaZan, "field 'pingjiaZan'", CheckBox.class);
    }

    @Override
    public void unbind() {
        GoPingJiaActivity target = this.target;
        // Unbinding twice is an error because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the listeners in the activity from reaching views after unbind.
        target.goshaopingBack = null;
        target.ratings = null;
        target.nimingRadio = null;
        target.submitWei = null;
        target.submitWan = null;
        target.shuruPingJia = null;
        target.pingjiaIma = null;
        target.pingjiasName = null;
        target.pingjiaZan = null;
    }
}
