/*
 * Attaches six views from an inflated layout to fields of a MessageFragment, and later clears
 * them. The constructor looks up each view by id and expected type through ButterKnife, which
 * throws if a required view is absent. unbind nulls the same fields and the stored target. It may
 * run only once per binding instance.
 */
package com.torralin.buy.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.MessageRecy = Utils.findRequiredViewAsType(source, R.id.MessageRecy, "field 'MessageRecy'", RecyclerView.class);
    target.sq = Utils.findRequiredViewAsType(source, R.id.sq, "field 'sq'", RelativeLayout.class);
    target.deng = Utils.findRequiredViewAsType(source, R.id.deng, "field 'deng'", TextView.class);
    target.goLogin = Utils.findRequiredViewAsType(source, R.id.goLogin, "field 'goLogin'", Button.class);
    target.messageKong = Utils.findRequiredViewAsType(source, R.id.messageKong, "field 'messageKong'", RelativeLayout.class);
    target.xiaoxi = Utils.findRequiredViewAsType(source, R.id.xiaoxi, "field 'xiaoxi'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind finds the target already cleared and throws here, rather than clearing
    // nothing again without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MessageRecy = null;
    target.sq = null;
    target.deng = null;
    target.goLogin = null;
    target.messageKong = null;
    target.xiaoxi = null;
  }
}
