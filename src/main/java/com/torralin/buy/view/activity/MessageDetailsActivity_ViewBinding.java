/*
 * Binds MessageDetailsActivity's back bar and message list to its fields, either from the window's
 * decor view or from a given root view. Unbind drops the target and nulls both fields, and a
 * second call throws.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups are required: a missing id or a view of another type throws IllegalStateException
   * here.
   */
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    target.messageDetailsBack = Utils.findRequiredViewAsType(source, R.id.messageDetailsBack, "field 'messageDetailsBack'", RelativeLayout.class);
    target.messageDetailsRecy = Utils.findRequiredViewAsType(source, R.id.messageDetailsRecy, "field 'messageDetailsRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageDetailsActivity target = this.target;
    // target is cleared before the fields, so this check also catches calls after an earlier
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageDetailsBack = null;
    target.messageDetailsRecy = null;
  }
}
