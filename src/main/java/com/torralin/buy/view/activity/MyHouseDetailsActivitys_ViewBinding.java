/*
 * Looks up each bound view by id in a root view and assigns it to the matching field of
 * MyHouseDetailsActivitys. A missing view or one of the wrong type makes the lookup throw, with
 * the quoted field name in the message. unbind() sets every one of those fields to null again and
 * is allowed only once per binding.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torralin.buy.R;

public class MyHouseDetailsActivitys_ViewBinding implements Unbinder {
    private MyHouseDetailsActivitys target;

    public MyHouseDetailsActivitys_ViewBinding(MyHouseDetailsActivitys target) {
        // Uses the window's decor view as the root, so it only finds views once setContentView has
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public MyHouseDetailsActivitys_ViewBinding(MyHouseDetailsActivitys target, View source) {
        this.target = target;

        // Each lookup fails at once with the field description if the id is absent or the view
        // cannot be cast to the field's type.
        target.houseDetailsBack = Utils.findRequiredViewAsType(source, R.id.houseDetailsBack, "field 'houseDetailsBack'", RelativeLayout.class);
        target.MyHousetitle = Utils.findRequiredViewAsType(source, R.id.MyHousetitle, "field 'MyHousetitle'", TextView.class);
        target.weizhiName = Utils.findRequiredViewAsType(source, R.id.weizhiName, "field 'weizhiName'", TextView.class);
        target.myHouseImg = Utils.findRequiredViewAsType(source, R.id.myHouseImg, "field 'myHouseImg'", ImageView.class);
        target.jiaoyiNum = Utils.findRequiredViewAsType(source, R.id.jiaoyiNum, "field 'jiaoyiNum'", TextView.class);
        target.chakanjiaoyiJilu = Utils.findRequiredViewAsType(source, R.id.chakanjiaoyiJilu, "field 'chakanjiaoyiJilu'", Button.class);
        target.dianzanNum = Utils.findRequiredViewAsType(source, R.id.dianzanNum, "field 'dianzanNum'", TextView.class);
        target.pingfen = Utils.findRequiredViewAsType(source, R.id.pingfen, "field 'pingfen'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.pinglunNum = Utils.findRequiredViewAsType(source, R.id.pinglunNum, "field 'pinglunNum'", TextView.class);
        target.chakanMore = Utils.findRequiredViewAsType(source, R.id.chakanMore, "field 'chakanMore'", TextView.class);
        target.pingfenRecy = Utils.findRequiredViewAsType(source, R.id.pingfenRecy, "field 'pingfenRecy'", RecyclerView.class);
        target.genghuanImg = Utils.findRequiredViewAsType(source, R.id.genghuanImg, "field 'genghuanImg'", Button.class);
        target.genghuanGauanLi = Utils.findRequiredViewAsType(source, R.id.genghuanGauanLi, "field 'genghuanGauanLi'", Button.class);
        target.shoppzhanshi = Utils.findRequiredViewAsType(source, R.id.shoppzhanshi, "field 'shoppzhanshi'", Button.class);
    }

    @Override
    public void unbind() {
        MyHouseDetailsActivitys target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the binding holds no reference to the activity once the
        // views are released.
        this.target = null;

        target.houseDetailsBack = null;
        target.MyHousetitle = null;
        target.weizhiName = null;
        target.myHouseImg = null;
        target.jiaoyiNum = null;
        target.chakanjiaoyiJilu = null;
        target.dianzanNum = null;
        target.pingfen = null;
        target.mapView = null;
        target.pinglunNum = null;
        target.chakanMore = null;
        target.pingfenRecy = null;
        target.genghuanImg = null;
        target.genghuanGauanLi = null;
        target.shoppzhanshi = null;
    }
}
