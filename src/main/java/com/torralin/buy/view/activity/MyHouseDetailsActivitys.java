/*
 * Shows one shop's detail screen. It reads the logged-in user id from the "denglu" preferences and
 * the shop id from the launching intent, then fills the title, likes, grade, header image and
 * comment list from network calls. Some of those calls go through LoginPresenter, whose answers
 * arrive in onLoginSuccess, and others are direct OkGo requests parsed with Gson. The activity is
 * its own LocationSource and location listener, so the client started in location() centres the
 * map and drops a marker on the first fix. Buttons open related screens or a QR scanner, and
 * onActivityResult turns scan results into binding or admin-change requests, keyed by request
 * codes 2 and 10.
 */
package com.torralin.buy.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.torralin.buy.R;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.BindRecommendationBena;
import com.torralin.buy.model.bean.BindTaiKaBean;
import com.torralin.buy.model.bean.ChangeFirmAdminBean;
import com.torralin.buy.model.bean.GetFirmInfoBean;
import com.torralin.buy.model.bean.GetFirmPicturesBean;
import com.torralin.buy.model.bean.PingLunListBean;
import com.torralin.buy.model.bean.YunybdglyBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.PingjiaHomeAdapter;
import com.torralin.buy.view.zxing.android.CaptureActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyHouseDetailsActivitys extends AppCompatActivity implements ILoginContract.IView, LocationSource, AMapLocationListener {
    public static final List<MediaEntity> lists = new ArrayList<>();
    @BindView(R.id.houseDetailsBack)
    RelativeLayout houseDetailsBack;
    @BindView(R.id.MyHousetitle)
    TextView MyHousetitle;
    @BindView(R.id.weizhiName)
    TextView weizhiName;
    @BindView(R.id.myHouseImg)
    ImageView myHouseImg;
    @BindView(R.id.jiaoyiNum)
    TextView jiaoyiNum;
    @BindView(R.id.chakanjiaoyiJilu)
    Button chakanjiaoyiJilu;
    @BindView(R.id.dianzanNum)
    TextView dianzanNum;
    @BindView(R.id.pingfen)
    TextView pingfen;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.pinglunNum)
    TextView pinglunNum;
    @BindView(R.id.chakanMore)
    TextView chakanMore;
    @BindView(R.id.pingfenRecy)
    RecyclerView pingfenRecy;
    /**
     * Map controller taken from mapView in onCreate. onLocationChanged moves its camera and adds
     * the marker, so it has to be set before the first fix arrives.
     */
    AMap aMap;
    UiSettings uiSettings;
    @BindView(R.id.genghuanImg)
    Button genghuanImg;
    @BindView(R.id.genghuanGauanLi)
    Button genghuanGauanLi;
    /**
     * Logged-in user id from the "denglu" preferences, or an empty string when the key is absent.
     * It is sent as user_id and forwarded to child screens.
     */
    private String id;
    /**
     * Shop id from the "idss" extra. Every request sends it as firm_id and each child screen
     * receives it.
     */
    private String firmId;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Listener that AMap hands over in activate() and takes back in deactivate().
     * onLocationChanged forwards only the first fix to it.
     */
    private OnLocationChangedListener mListener = null;
    /**
     * Stays true until the first successful fix. This makes the camera move, the listener call and
     * the marker happen once, although updates keep coming every 2000 ms.
     */
    private boolean isFirstLoc = true;
    @BindView(R.id.shoppzhanshi)
    Button shoppzhanshi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_house_details_activitys);
        // Fills every @BindView field from the layout that setContentView just set. Bound views
        // such as mapView and the buttons stay null until this runs.
        ButterKnife.bind(this);
        // The MapView gets its own onCreate with the saved state before getMap() is called further
        // down.
        mapView.onCreate(savedInstanceState);
        mapView = findViewById(R.id.mapView);
        SharedPreferences sp = getSharedPreferences("denglu", MODE_PRIVATE);
        id = sp.getString("id", "");
        Intent intent = getIntent();
        firmId = intent.getStringExtra("idss");
        String name = intent.getStringExtra("firdName");
        LoginPresenter loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        // getString with an empty default gives "" rather than null for a missing key, so the
        // first branch is the one normally taken.
        if (id != null) {
            // The presenter's answer comes back in onLoginSuccess as a GetFirmInfoBean. The OkGo
            // request below fetches the same info and writes the same views, so whichever response
            // lands last is what shows.
            loginPresenter.getFirmInfo(firmId, id);
        } else {
            loginPresenter.getFirmInfo(firmId, "");
        }

        shoppzhanshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(MyHouseDetailsActivitys.this, ShoppImgActivity.class);
                intent1.putExtra("firmId", firmId);
                startActivity(intent1);
            }
        });
        //查看更多评论
        chakanMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(MyHouseDetailsActivitys.this, UserCommentActivity.class);
                intent1.putExtra("id", id);
                intent1.putExtra("firmId", firmId);
                startActivity(intent1);
            }
        });

        //交易记录
        chakanjiaoyiJilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(MyHouseDetailsActivitys.this, ChaKanJiaoYiActivity.class);
                intent1.putExtra("userId", id);
                intent1.putExtra("firmId", firmId);
                startActivity(intent1);
            }
        });

        // The answer comes back in onLoginSuccess as a GetFirmPicturesBean.
        loginPresenter.getFirmPictures(firmId);
        // Glide loads the shop header picture from the API endpoint keyed by firmId, straight into
        // myHouseImg.
        Glide.with(this).load("https://www.shopapi.example/api/firm/doorHeaderPicture?firm_id=" + firmId).into(myHouseImg);

        //店铺信息
        String firmInfo = "https://www.shopapi.example/api/firm/getFirmInfo";
        // Direct shop-info request, tagged with this activity like every OkGo call here. The body
        // is parsed with Gson, and only an rtnCode of 0 updates the title, likes and grade; any
        // other code is ignored.
        OkGo.<String>get(firmInfo)
                .tag(this)
                .params("firm_id", firmId)
                .params("user_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        GetFirmInfoBean getFirmInfoBean = gson.fromJson(body, GetFirmInfoBean.class);
                        if (getFirmInfoBean.getRtnCode() == 0) {
                            GetFirmInfoBean.DataBean data = getFirmInfoBean.getData();
                            MyHousetitle.setText(data.getFullName());
                            // Appending "" turns whatever the getter returns into a String, so
                            // setText takes it as text rather than as a resource id.
                            dianzanNum.setText(data.getLikes() + "");
                            pingfen.setText(data.getGrade() + "");
                        }
                    }
                });

        //商铺评论
        String commentList = "https://www.shopapi.example/api/comment/getCommentList";
        // Comment-list request. With rtnCode 0, the total goes into the count label, for example a
        // total of 5 gives "用户评论(5)", and the rows go into a new PingjiaHomeAdapter.
        OkGo.<String>get(commentList)
                .tag(this)
                .params("firm_id", firmId)
                .params("user_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        PingLunListBean pingLunListBean = gson.fromJson(body, PingLunListBean.class);
                        if (pingLunListBean.getRtnCode() == 0) {
                            PingLunListBean.DataBean data = pingLunListBean.getData();
                            pinglunNum.setText("用户评论(" + data.getTotal() + ")");
                            List<PingLunListBean.DataBean.RowsBean> rows = data.getRows();
                            // The layout manager is set inside the callback, so the list has none
                            // until this response succeeds.
                            pingfenRecy.setLayoutManager(new LinearLayoutManager(MyHouseDetailsActivitys.this));
                            PingjiaHomeAdapter pingjiaHomeAdapter = new PingjiaHomeAdapter(rows, MyHouseDetailsActivitys.this);
                            pingfenRecy.setAdapter(pingjiaHomeAdapter);
                        }
                    }
                });

        //用户管理 添加子账户
        weizhiName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(MyHouseDetailsActivitys.this, AddZhangHuActivity.class);
                intent1.putExtra("firmId", firmId);
                // name comes from the "firdName" extra and is passed on as "names". It is null
                // when the caller did not set that extra.
                intent1.putExtra("names", name);
                startActivity(intent1);
            }
        });
        houseDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // aMap is null on first creation, so the map is fetched here. It has to exist before
        // setLocationSource and setMyLocationEnabled, which make AMap call activate() with the
        // listener.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        uiSettings = aMap.getUiSettings();
        aMap.setLocationSource(this);
        // 设置是否显示定位按钮
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        //定位
        location();

        genghuanImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(MyHouseDetailsActivitys.this, CaptureActivity.class);
                // Request code 2 sends the scan result to the table-card binding branch of
                // onActivityResult.
                startActivityForResult(intent1, 2);
            }
        });
        genghuanImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press opens the picture-change screen and passes firmId under "idss".
                // Returning true stops the short-click scanner from also firing.
                startActivity(new Intent(MyHouseDetailsActivitys.this, GengHuanTuActivity.class).putExtra("idss", firmId));
                return true;
            }
        });
        genghuanGauanLi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipDialogDel();
            }
        });
    }

    //定位的图标
    private MarkerOptions getMarkerOptions(AMapLocation amapLocation) {
        //声明mMarkerOption对象
        MarkerOptions mMarkerOption = null;
        // Builds the marker at the fix's latitude and longitude with the weizhi icon. The title
        // joins country, province, city, district and street with nothing between them, so parts
        // "A", "B", "C", "D", "E" give "ABCDE".
        mMarkerOption = new MarkerOptions();
        mMarkerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.weizhi));
        mMarkerOption.position(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()));
        StringBuffer buffer = new StringBuffer();
        buffer.append(amapLocation.getCountry() + "" + amapLocation.getProvince() + "" + amapLocation.getCity() + "" + amapLocation.getDistrict() + "" + amapLocation.getStreet());
        mMarkerOption.title(buffer.toString());
        mMarkerOption.period(60);
        return mMarkerOption;
    }

    /**
     * Creates the location client with high-accuracy, repeating updates every 2000 ms and address
     * info, and refuses mock locations. onDestroy stops and releases this client.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Shows a confirm dialog from the zhuxiao_dialog layout with its three text views relabelled.
     * Cancel only dismisses it. Confirm dismisses it and opens the scanner under request code 10,
     * and onActivityResult turns that result into an admin-change request.
     */
    public void tipDialogDel() {
        //创建对话框
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        //加载需要显示的布局
        View v = View.inflate(this, R.layout.zhuxiao_dialog, null);
        //设置
        dialog.setView(v);
        //最后show出来把
        dialog.show();
        // The views are looked up on the inflated layout v, which already holds them after
        // inflate, so calling show() first does not matter.
        TextView dialogCourse = v.findViewById(R.id.dialogCourse);
        TextView goTiXian = v.findViewById(R.id.goTiXian);
        TextView ZhuXiao = v.findViewById(R.id.ZhuXiao);
        dialogCourse.setText("确定要更改管理员吗？");
        goTiXian.setText("取消");
        ZhuXiao.setText("确定");
        goTiXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //当我点了取消的时候
                dialog.dismiss();
            }
        });
        ZhuXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //当我点了确定的时候
                dialog.dismiss();
                //扫码修改管理员
                Intent intent = new Intent(MyHouseDetailsActivitys.this, CaptureActivity.class);
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to receive its host's lifecycle calls to keep rendering and to release
        // resources. onResume, onPause, onSaveInstanceState and onDestroy each pass their call on.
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
        // The map state goes into the same bundle that onCreate later hands to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

        // A null location is skipped. Only error code 0 counts as a fix; any other code logs the
        // code and message and shows a long toast on each failed update.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                // On the first fix the map zooms to level 17, centres on the point, passes the fix
                // to AMap's listener and adds the marker. Setting isFirstLoc to false means later
                // fixes only go through the reads above.
                if (isFirstLoc) {
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    //点击定位按钮 能够将地图的中心移动到定位点
                    mListener.onLocationChanged(amapLocation);
                    //添加图钉
                    aMap.addMarker(getMarkerOptions(amapLocation));
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(amapLocation.getCountry() + "" + amapLocation.getProvince() + "" + amapLocation.getCity() + "" + amapLocation.getProvince() + "" + amapLocation.getDistrict() + "" + amapLocation.getStreet() + "" + amapLocation.getStreetNum());
                    isFirstLoc = false;
                }


            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                Toast.makeText(getApplicationContext(), "定位失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // AMap calls this once my-location is enabled and gives it the listener that the first fix
        // is forwarded to.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onLoginSuccess(Object o) {
        // Every presenter result arrives as an Object, so the branch is picked by instanceof. Firm
        // info fills the header views or toasts the server message, pictures are only read, and an
        // admin change toasts the message whatever the code is.
        if (o instanceof GetFirmInfoBean) {
            GetFirmInfoBean getFirmInfoBean = (GetFirmInfoBean) o;
            if (getFirmInfoBean.getRtnCode() == 0) {
                GetFirmInfoBean.DataBean data = getFirmInfoBean.getData();
                MyHousetitle.setText(data.getFullName());

                dianzanNum.setText(data.getLikes());
                pingfen.setText(data.getGrade() + "");
            } else {
                Toast.makeText(this, getFirmInfoBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            }
        } else if (o instanceof GetFirmPicturesBean) {
            GetFirmPicturesBean getFirmPicturesBean = (GetFirmPicturesBean) o;
            if (getFirmPicturesBean.getRtnCode() == 0) {
                getFirmPicturesBean.getData();
            }
        } else if (o instanceof ChangeFirmAdminBean) {
            ChangeFirmAdminBean changeFirmAdminBean = (ChangeFirmAdminBean) o;
            if (changeFirmAdminBean.getRtnCode() == 0) {
                Toast.makeText(this, changeFirmAdminBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, changeFirmAdminBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 2) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getString("codedContent") != null) {
                    String result = bundle.getString("codedContent");
                    try {
                        // This local id hides the user-id field inside the block. The request
                        // sends only firm_id and the scanned value.
                        Object id = Uri.parse(result).getQueryParameter("id");
                        String bindRrCode = "https://www.shopapi.example/api/firm/bindRrCode";
                        OkGo.<String>get(bindRrCode)
                                .tag(this)
                                .params("firm_id", firmId)
                                .params("qr_code", id + "")
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        BindTaiKaBean bindTaiKaBean = gson.fromJson(body, BindTaiKaBean.class);
                                        Toast.makeText(MyHouseDetailsActivitys.this, bindTaiKaBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    } catch (Exception e) {
                        // A failure while parsing or building the request is only printed, and
                        // nothing is sent.
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 10) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String codedContent = bundle.getString("codedContent");
                try {

                    Uri uri = Uri.parse(codedContent);
                    String id = uri.getQueryParameter("id");
                    String type = uri.getQueryParameter("type");
                    if (type.equals("user")) {
                        // Admin change: firm_id is the shop, user_id is the logged-in user taken
                        // through MyHouseDetailsActivitys.this.id because the local id hides it,
                        // and bind_user_id is the scanned id. For example, "...?id=7&type=user"
                        // sends bind_user_id 7.
                        OkGo.<String>get("https://www.shopapi.example/api/firm/changeFirmAdmin")
                                .tag(this)
                                .params("firm_id", firmId)
                                .params("user_id", MyHouseDetailsActivitys.this.id)
                                .params("bind_user_id", id)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        ChangeFirmAdminBean changeFirmAdminBean = gson.fromJson(body, ChangeFirmAdminBean.class);
                                        if (changeFirmAdminBean.getRtnCode() == 0) {
                                            Toast.makeText(MyHouseDetailsActivitys.this, changeFirmAdminBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(MyHouseDetailsActivitys.this, changeFirmAdminBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    } else if (type.equals("user")) {
                        String bindRecommendation = "https://www.shopapi.example/api/user/bindRecommendation";
                        OkGo.<String>get(bindRecommendation)
                                .tag(this)
                                .params("recommendation_id", firmId + "")
                                .params("user_id", MyHouseDetailsActivitys.this.id + "")
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        BindRecommendationBena bindRecommendationBena = gson.fromJson(body, BindRecommendationBena.class);
                                        if (bindRecommendationBena.getRtnCode() == 0) {
                                            Toast.makeText(MyHouseDetailsActivitys.this, bindRecommendationBena.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(MyHouseDetailsActivitys.this, bindRecommendationBena.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    } else if (type.equals("eroc")) {

                        // Principal binding: the logged-in user is sent as user_id and the scanned
                        // id as eroc_id, without firm_id.
                        String bindingPrincipal = "https://www.shopapi.example/api/eroc/bindingPrincipal";

                        OkGo.<String>get(bindingPrincipal)
                                .tag(this)
                                .params("user_id", MyHouseDetailsActivitys.this.id + "")
                                .params("eroc_id", id + "")
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        YunybdglyBean yunybdglyBean = gson.fromJson(body, YunybdglyBean.class);
                                        if (yunybdglyBean.getRtnCode() == 0) {
                                            Toast.makeText(MyHouseDetailsActivitys.this, yunybdglyBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(MyHouseDetailsActivitys.this, yunybdglyBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                } catch (Exception e) {
                    // Errors end here without a log entry or a message to the user.
                    e.getLocalizedMessage();
                }
            }

        }

    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed, then the client created in location() is stopped and released
        // so no further updates reach this activity.
        mapView.onDestroy();
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
