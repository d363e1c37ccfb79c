/*
 * Binds fourteen views of a ShenFenActivity's layout (three buttons, eight image views and one
 * relative layout) to same-named fields on the activity, and clears them on unbind. All lookups
 * happen in the constructor under one root view, so the layout must already be inflated. unbind
 * can run once; after that the binding holds no activity.
 */
package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;

public class ShenFenActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null on unbind, and a null here marks the binding as already
   * released.
   */
  private ShenFenActivity target;

  /**
   * Searches from the window's decor view, which covers everything set as the activity's content.
   */
  public ShenFenActivity_ViewBinding(ShenFenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each of the fourteen ids must exist under source with the declared widget type, or
   * construction stops with an exception naming the field. So any id renamed in the layout must be
   * renamed here too.
   */
  public ShenFenActivity_ViewBinding(ShenFenActivity target, View source) {
    this.target = target;

    target.takeZheng = Utils.findRequiredViewAsType(source, R.id.takeZheng, "field 'takeZheng'", Button.class);
    target.takeFan = Utils.findRequiredViewAsType(source, R.id.takeFan, "field 'takeFan'", Button.class);
    target.finishShen = Utils.findRequiredViewAsType(source, R.id.finishShen, "field 'finishShen'", Button.class);
    target.zheng = Utils.findRequiredViewAsType(source, R.id.zheng, "field 'zheng'", ImageView.class);
    target.fan = Utils.findRequiredViewAsType(source, R.id.fan, "field 'fan'", ImageView.class);
    target.biaozhuns = Utils.findRequiredViewAsType(source, R.id.biaozhuns, "field 'biaozhuns'", ImageView.class);
    target.biao = Utils.findRequiredViewAsType(source, R.id.biao, "field 'biao'", ImageView.class);
    target.biaozhuns1 = Utils.findRequiredViewAsType(source, R.id.biaozhuns1, "field 'biaozhuns1'", ImageView.class);
    target.biao1 = Utils.findRequiredViewAsType(source, R.id.biao1, "field 'biao1'", ImageView.class);
    target.biaozhuns2 = Utils.findRequiredViewAsType(source, R.id.biaozhuns2, "field 'biaozhuns2'", ImageView.class);
    target.biao2 = Utils.findRequiredViewAsType(source, R.id.biao2, "field 'biao2'", ImageView.class);
    target.biaozhuns3 = Utils.findRequiredViewAsType(source, R.id.biaozhuns3, "field 'biaozhuns3'", ImageView.class);
    target.biao3 = Utils.findRequiredViewAsType(source, R.id.biao3, "field 'biao3'", ImageView.class);
    target.shenfenBackk = Utils.findRequiredViewAsType(source, R.id.shenfenBackk, "field 'shenfenBackk'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of nulling
    // fields twice.
    ShenFenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.takeZheng = null;
    target.takeFan = null;
    target.finishShen = null;
    target.zheng = null;
    target.fan = null;
    target.biaozhuns = null;
    target.biao = null;
    target.biaozhuns1 = null;
    target.biao1 = null;
    target.biaozhuns2 = null;
    target.biao2 = null;
    target.biaozhuns3 = null;
    target.biao3 = null;
    target.shenfenBackk = null;
  }
}
