/*
 * Binds the back area and comment list of UserCommentActivity to its fields by id, and clears them
 * in unbind. A lookup throws, naming the field, when an id is missing or the view has another
 * type. A second unbind throws because the first one nulls the saved target.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class UserCommentActivity_ViewBinding implements Unbinder {
  private UserCommentActivity target;

  @UiThread
  public UserCommentActivity_ViewBinding(UserCommentActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCommentActivity_ViewBinding(UserCommentActivity target, View source) {
    this.target = target;

    target.userCommentBack = Utils.findRequiredViewAsType(source, R.id.userCommentBack, "field 'userCommentBack'", RelativeLayout.class);
    target.userCommentRecy = Utils.findRequiredViewAsType(source, R.id.userCommentRecy, "field 'userCommentRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userCommentBack = null;
    target.userCommentRecy = null;
  }
}
