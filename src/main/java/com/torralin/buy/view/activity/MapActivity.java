/*
 * Shows an AMap map, keeps tracking the device's location, and on confirm stores the last fix in
 * SharedPreferences before it closes with a result code. The MapView follows the activity's
 * lifecycle through the forwarding overrides. The activity is the map's LocationSource: the map
 * hands it a listener in activate, and the first good fix is passed to that listener. The location
 * client is started in onCreate through location() and stopped in onDestroy. Each successful fix
 * overwrites the coordinate and address fields that the confirm handler reads.
 */
package com.torralin.buy.view.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.torralin.buy.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MapActivity extends AppCompatActivity implements LocationSource, AMapLocationListener {

    @BindView(R.id.id_gaode_location_map)
    MapView mapView;
    @BindView(R.id.que)
    TextView que;
    @BindView(R.id.mapBack)
    ImageView mapBack;
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private OnLocationChangedListener mListener = null;
    AMap aMap;
    MyLocationStyle myLocationStyle;
    UiSettings uiSettings;
    /**
     * Set to false after the first successful fix, so the camera moves to the device and the toast
     * shows only once per activity instance; until then confirm has nothing to store.
     */
    private boolean isFirstLoc = true;
    private double latitude;
    private double longitude;
    /**
     * Filled in by onLocationChanged. They stay null until a fix succeeds, and they are replaced
     * on every later fix.
     */
    private String dizhi, country, province, city, cityCode, district, adCode, street;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // Binding happens before any view field is used; mapBack, mapView and que are all used
        // right below.
        ButterKnife.bind(this);
        mapBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //获取地图控件引用
        mapView.onCreate(savedInstanceState);
        // aMap is a new field here and so is always null. It is fetched only after
        // mapView.onCreate has run, because the MapView needs that call first.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        uiSettings = aMap.getUiSettings();
        // Registering this activity as the LocationSource lets the map call activate and hand over
        // the listener that receives fixes in onLocationChanged.
        aMap.setLocationSource(this);
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);

        // Starts the location client. Fixes then arrive asynchronously in onLocationChanged.
        location();
        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Writes the most recent fix to the "weizhi" preferences. Before the first
                // successful fix there is none: nothing is written and the screen stays open.
                if (isFirstLoc) {
                    Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
                    return;
                }
                SharedPreferences sharedPreferences = getSharedPreferences("weizhi", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putFloat("jing", (float) longitude);
                editor.putFloat("wei", (float) latitude);
                editor.putString("city", adCode);
                // Plain string concatenation of the five address parts, so a null part is written
                // as the text "null".
                editor.putString("dizhi", country + province + city + district + street);
                editor.commit();
                // commit writes synchronously, so the stored values are in place before the caller
                // receives result code 32.
                setResult(32);
                finish();

            }
        });
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void location() {

        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        // Options are applied only when setLocationOption is called, so every setter here must
        // come before that call.
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        // With setOnceLocation(false), fixes repeat about every 2000 ms, and each one overwrites
        // the stored coordinates and address fields.
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // mLocationClient is created in location(), which onCreate always calls, so it is set by
        // the time onDestroy runs.
        mLocationClient.stopLocation();//停止定位
        mLocationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state in the same bundle, so it must be forwarded here along
        // with the activity's.
        mapView.onSaveInstanceState(outState);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means the fix is usable. Any other value only logs the code and
            // info and shows a toast, and the stored fields keep their previous values.
            if (amapLocation.getErrorCode() == 0) {
                amapLocation.getLocationType();
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                amapLocation.getAccuracy();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);

                //地址
                dizhi = amapLocation.getAddress();
                //国家
                country = amapLocation.getCountry();
                //省
                province = amapLocation.getProvince();
                //市
                city = amapLocation.getCity();
                //城区
                district = amapLocation.getDistrict();
                //街道
                street = amapLocation.getStreet();
                //门牌号
                amapLocation.getStreetNum();
                //城市编码
                cityCode = amapLocation.getCityCode();
                //区域编码
                adCode = amapLocation.getAdCode();
                // Only the first good fix zooms to level 17 and then centres the camera on it.
                // Later fixes update the fields without moving the map.
                if (isFirstLoc) {
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    //点击定位按钮 能够将地图的中心移动到定位点
                    mListener.onLocationChanged(amapLocation);
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();

                    buffer.append(amapLocation.getCountry() + amapLocation.getProvince()
                            + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet() + amapLocation.getStreetNum());
                    Toast.makeText(getApplicationContext(), buffer.toString(), Toast.LENGTH_LONG).show();

                    isFirstLoc = false;
                }

            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Stores the listener from the map. It is cleared again in deactivate.
        mListener = listener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

}
