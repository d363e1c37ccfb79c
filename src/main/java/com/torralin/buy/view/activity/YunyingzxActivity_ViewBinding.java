/*
 * Connects YunyingzxActivity to its layout: the constructor looks up yyfh and yylb by id, stores
 * them in the activity's fields and routes clicks on yyfh to onViewClicked. unbind reverses this
 * by clearing the fields and the listener, and it may run only once.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class YunyingzxActivity_ViewBinding implements Unbinder {
  private YunyingzxActivity target;

  private View yyfhView;

  @UiThread
  public YunyingzxActivity_ViewBinding(YunyingzxActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunyingzxActivity_ViewBinding(final YunyingzxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the layout has no yyfh.
    view = Utils.findRequiredView(source, R.id.yyfh, "field 'yyfh' and method 'onViewClicked'");
    target.yyfh = Utils.castView(view, R.id.yyfh, "field 'yyfh'", RelativeLayout.class);
    // The view is kept here so unbind can remove its listener after the activity's field is
    // cleared.
    yyfhView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.yylb = Utils.findRequiredViewAsType(source, R.id.yylb, "field 'yylb'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunyingzxActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yyfh = null;
    target.yylb = null;

    yyfhView.setOnClickListener(null);
    yyfhView = null;
  }
}
