/*
 * Assigns HobbyMainActivity's three views, found by id in a source view (the window's decor view
 * by default), and sets them back to null in unbind. A missing id, or a view of another class,
 * makes the lookup throw an exception naming the field.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HobbyMainActivity_ViewBinding implements Unbinder {
  private HobbyMainActivity target;

  public HobbyMainActivity_ViewBinding(HobbyMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HobbyMainActivity_ViewBinding(HobbyMainActivity target, View source) {
    this.target = target;

    target.hobbyBack = Utils.findRequiredViewAsType(source, R.id.hobbyBack, "field 'hobbyBack'", RelativeLayout.class);
    target.hobbyRecy = Utils.findRequiredViewAsType(source, R.id.hobbyRecy, "field 'hobbyRecy'", RecyclerView.class);
    target.hobbySmart = Utils.findRequiredViewAsType(source, R.id.hobbySmart, "field 'hobbySmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HobbyMainActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hobbyBack = null;
    target.hobbyRecy = null;
    target.hobbySmart = null;
  }
}
