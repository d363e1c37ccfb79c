/*
 * Butter Knife binding for YunYingDetailsActivity: the constructors find its five views by id,
 * check their types and store them in the activity's fields, and unbind clears those fields.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.torralin.buy.utils.LineView;

public class YunYingDetailsActivity_ViewBinding implements Unbinder {
  private YunYingDetailsActivity target;

  public YunYingDetailsActivity_ViewBinding(YunYingDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public YunYingDetailsActivity_ViewBinding(YunYingDetailsActivity target, View source) {
    this.target = target;

    target.yunyingDetailsBack = Utils.findRequiredViewAsType(source, R.id.yunyingDetailsBack, "field 'yunyingDetailsBack'", RelativeLayout.class);
    target.taketele = Utils.findRequiredViewAsType(source, R.id.taketele, "field 'taketele'", TextView.class);
    target.yunyingBtn = Utils.findRequiredViewAsType(source, R.id.yunyingBtn, "field 'yunyingBtn'", Button.class);
    target.sjmc = Utils.findRequiredViewAsType(source, R.id.sjmc, "field 'sjmc'", TextView.class);
    // Required lookup: if the layout lacks lineView or holds a view of another type there, binding
    // throws rather than leaving the field null.
    target.lineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineView'", LineView.class);
  }

  @Override
  public void unbind() {
    YunYingDetailsActivity target = this.target;
    // target is nulled first, so any later unbind call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yunyingDetailsBack = null;
    target.taketele = null;
    target.yunyingBtn = null;
    target.sjmc = null;
    target.lineView = null;
  }
}
