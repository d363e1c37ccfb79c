/*
 * Looks up four views in a TuiActivity's view tree and assigns them to the activity's fields, then
 * clears those fields on unbind. Each binding can be unbound only once.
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

public class TuiActivity_ViewBinding implements Unbinder {
  private TuiActivity target;

  @UiThread
  public TuiActivity_ViewBinding(TuiActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuiActivity_ViewBinding(TuiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, naming the
    // field in the message.
    target.tuiBack = Utils.findRequiredViewAsType(source, R.id.tuiBack, "field 'tuiBack'", RelativeLayout.class);
    target.dangqianYear = Utils.findRequiredViewAsType(source, R.id.dangqianYear, "field 'dangqianYear'", TextView.class);
    target.tuiRecu = Utils.findRequiredViewAsType(source, R.id.tuiRecu, "field 'tuiRecu'", RecyclerView.class);
    target.xiabiaos = Utils.findRequiredViewAsType(source, R.id.xiabiaos, "field 'xiabiaos'", ImageView.class);
  }

  @Override
  public void unbind() {
    TuiActivity target = this.target;
    // Because target is cleared below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuiBack = null;
    target.dangqianYear = null;
    target.tuiRecu = null;
    target.xiabiaos = null;
  }
}
