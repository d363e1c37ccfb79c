package com.torralin.buy.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.torralin.buy.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.id_gaode_location_map, "field 'mapView'", MapView.class);
    target.que = Utils.findRequiredViewAsType(source, R.id.que, "field 'que'", TextView.class);
    target.mapBack = Utils.findRequiredViewAsType(source, R.id.mapBack, "field 'mapBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.que = null;
    target.mapBack = null;
  }
}
