/*
 * Connects HomeMainActivity's fourteen view fields to the views in its layout and disconnects them
 * again. The constructor looks each view up by id in the given root and assigns it directly to the
 * activity's package-private field, which works because both classes share a package. unbind then
 * clears every field and marks the binder as used.
 */
package com.torralin.buy.view.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torralin.buy.R;
import com.torralin.buy.utils.CustomScrollViewPager;

public class HomeMainActivity_ViewBinding implements Unbinder {
  private HomeMainActivity target;

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted text, when the id is missing or the
    // view has another type, so a layout change shows up at bind time rather than as a null later.
    target.frag = Utils.findRequiredViewAsType(source, R.id.frag, "field 'frag'", CustomScrollViewPager.class);
    target.imageMoveiDj = Utils.findRequiredViewAsType(source, R.id.image_movei_dj, "field 'imageMoveiDj'", ImageView.class);
    target.layOne = Utils.findRequiredViewAsType(source, R.id.lay_one, "field 'layOne'", LinearLayout.class);
    target.imageCinemDj = Utils.findRequiredViewAsType(source, R.id.image_cinem_dj, "field 'imageCinemDj'", ImageView.class);
    target.layTwo = Utils.findRequiredViewAsType(source, R.id.lay_two, "field 'layTwo'", LinearLayout.class);
    target.imageMessageDj = Utils.findRequiredViewAsType(source, R.id.image_message_dj, "field 'imageMessageDj'", ImageView.class);
    target.layThree = Utils.findRequiredViewAsType(source, R.id.lay_three, "field 'layThree'", LinearLayout.class);
    target.imageWodeDj = Utils.findRequiredViewAsType(source, R.id.image_wode_dj, "field 'imageWodeDj'", ImageView.class);
    target.layFour = Utils.findRequiredViewAsType(source, R.id.lay_four, "field 'layFour'", LinearLayout.class);
    target.saoma = Utils.findRequiredViewAsType(source, R.id.saoma, "field 'saoma'", ImageView.class);
    target.imageMoveiBs = Utils.findRequiredViewAsType(source, R.id.image_movei_bs, "field 'imageMoveiBs'", ImageView.class);
    target.imageCinemBs = Utils.findRequiredViewAsType(source, R.id.image_cinem_bs, "field 'imageCinemBs'", ImageView.class);
    target.imageMessageBs = Utils.findRequiredViewAsType(source, R.id.image_message_bs, "field 'imageMessageBs'", ImageView.class);
    target.imageWodeBs = Utils.findRequiredViewAsType(source, R.id.image_wode_bs, "field 'imageWodeBs'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeMainActivity target = this.target;
    // Clearing target on the first call is what makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.frag = null;
    target.imageMoveiDj = null;
    target.layOne = null;
    target.imageCinemDj = null;
    target.layTwo = null;
    target.imageMessageDj = null;
    target.layThree = null;
    target.imageWodeDj = null;
    target.layFour = null;
    target.saoma = null;
    target.imageMoveiBs = null;
    target.imageCinemBs = null;
    target.imageMessageBs = null;
    target.imageWodeBs = null;
  }
}
