/*
 * Builds the shopping home screen: a banner, category tabs, a two-column shop grid and a
 * horizontal recommendation row, all loaded through the presenter, whose results come back into
 * onLoginSuccess and are routed by bean type. On resume it asks for coarse location and starts the
 * AMap client; the first successful fix saves the coordinates to the "jingwei" preferences, posts
 * a JingweisBean on EventBus, stops updates and sends the list requests again with coordinates.
 * The shared fields lat, lng, id, cityId and selectedCategory decide whether each request carries
 * coordinates and the user id or empty strings. A sticky Integer event starts a falling red-packet
 * animation; tapping it fetches a bonus amount and shows it in a dialog. A version response that
 * differs from the installed version opens an update dialog that downloads an APK on a worker
 * thread and installs it.
 */
package com.torralin.buy.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseFragment;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.BannerBean;
import com.torralin.buy.model.bean.GetCategoryBean;
import com.torralin.buy.model.bean.JingweisBean;
import com.torralin.buy.model.bean.LikeRecommendBean;
import com.torralin.buy.model.bean.ShiTiBean;
import com.torralin.buy.model.bean.ShoppListBean;
import com.torralin.buy.model.bean.SnatchBonusBean;
import com.torralin.buy.model.bean.UpdateVersionBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.APKVersionCodeUtils;
import com.torralin.buy.utils.CityInfoBean;
import com.torralin.buy.utils.GlideRoundTransform;
import com.torralin.buy.view.activity.CityListSelectActivity;
import com.torralin.buy.view.activity.EdittextActivity;
import com.torralin.buy.view.activity.HobbyMainActivity;
import com.torralin.buy.view.activity.HomeDetailsActivity;
import com.torralin.buy.view.activity.ShenQingRuZhuActivity;
import com.torralin.buy.view.adapter.FenAdapter;
import com.torralin.buy.view.adapter.RecyAdapter;
import com.torralin.buy.view.adapter.TuiJianAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mumu.dialog.MMAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.xuexuan.RainViewGroup;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the presenter's view (results arrive in onLoginSuccess, failures in onLoginFailure) and
 * as the location listener that showLocation registers on each new AMap client.
 */
public class HomeFragment extends BaseFragment<LoginPresenter> implements ILoginContract.IView, AMapLocationListener {

    @BindView(R.id.xbanner)
    XBanner banner;
    /**
     * Set by ButterKnife in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Horizontal category tab strip, filled when a GetCategoryBean arrives.
     */
    @BindView(R.id.table_layout)
    RecyclerView tablayout;
    @BindView(R.id.tuijian_recy)
    RecyclerView tuijianRecy;
    @BindView(R.id.home_XA)
    ImageView xa;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.shuaxin)
    SmartRefreshLayout shuaxin;
    /**
     * Empty-state image; its container is shown instead of the grid when a shop list comes back
     * with no rows.
     */
    @BindView(R.id.shopping_null)
    ImageView shopp;
    @BindView(R.id.shopping_Null_Rela)
    RelativeLayout shoppRela;
    //定位需要的声明
    public AMapLocationClient mlocationClient;//定位发起端
    public AMapLocationClientOption mLocationOption = null;//定位参数
    @BindView(R.id.anymore)
    TextView anyMore;
    /**
     * city holds the city from the latest fix. id is the user id read from the "denglu"
     * preferences in initData with a default of "", so after initData it is never null and the id
     * != null checks below depend only on the coordinates.
     */
    private String city, id;
    /**
     * Both stay 0.0 until a successful fix; every branch that chooses request arguments treats
     * zero as having no location.
     */
    private double lng, lat;
    /**
     * Replaced by a new adapter on each non-empty shop list; null until the first one.
     */
    private RecyAdapter recyAdapter;
    /**
     * Null until a tab is tapped, "" for the "all" tab; it is resent as the category when a city
     * is picked in onActivityResult.
     */
    private String selectedCategory;
    @BindView(R.id.home_kefu)
    ImageView kefus;
    /**
     * Written from the update response just before downloadApk, then read by the DownloadApk
     * worker thread.
     */
    private String url;
    /**
     * Request code shared by the permission request in onResume and the check in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_LOCATION = 1;
    @BindView(R.id.isn)
    ImageView isn;
    @BindView(R.id.gifImg)
    GifImageView gifImg;
    /**
     * Title text: shows the located city unless a city has been picked from the list.
     */
    @BindView(R.id.city_name)
    TextView ccs;
    @BindView(R.id.cityName)
    RelativeLayout cityName;
    LinearLayout rela;
    RelativeLayout tuijian;
    private String tele;

    /**
     * Shared by the red-packet dialog and the customer-service dialog; each tap replaces the
     * reference with a new Dialog.
     */
    private Dialog dialog;

    @Override
    protected int provideLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    /**
     * Works as a button: initView stops it from taking input and opens the search activity on tap.
     */
    @BindView(R.id.home_Edittext)
    EditText homeEdittext;
    @BindView(R.id.rain)
    RainViewGroup rains;
    /**
     * Views inside the red-packet dialog, looked up again on each tap; money receives the amount
     * from the bonus response.
     */
    private TextView money, xiangqing;
    /**
     * Sticky, so EventBus delivers the last posted Integer as soon as initData registers, on the
     * main thread. A value above zero starts the animation, the music and the tap handler; zero or
     * less only sets the image.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(Integer remainTime){
        rains.setImgResId(R.mipmap.bao);
        // A new player for each event; the tap listener keeps this reference so it can stop the
        // music.
        MediaPlayer bgm = new MediaPlayer();
        if(remainTime>0){
            try {
                // The animation starts before the audio calls, so a missing sound file
                // (IOException caught below) still leaves the rain running.
                rains.start();
                bgm.reset();
                bgm.setDataSource("sdcard/1/bgmusic.mp3");
                bgm.prepare();
                bgm.start();
            } catch (IOException e) {
                e.printStackTrace();

            }
            // Each tap on the rain view stops the background music, plays the click sound, opens a
            // fresh dialog and sends its own bonus request.
            rains.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bgm.stop();
                    final MediaPlayer music = new MediaPlayer();
                    try {
                        music.reset();
                        music.setDataSource("sdcard/1/music.mp3");
                        music.prepare();
                        music.start();
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                    //显示红包领取成功弹出框
                    dialog = new Dialog(getActivity());
                    // Inflated with no parent, so the view only gets layout params once
                    // setContentView attaches it to the dialog; the width change below relies on
                    // that order.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.hongbao_dialog, null);
                    money = view.findViewById(R.id.mone);
                    xiangqing = view.findViewById(R.id.xiangxing);
                    dialog.setContentView(view);
                    // Forces the dialog content to the full screen width, e.g. 1080 px on a
                    // 1080-pixel-wide display.
                    ViewGroup.LayoutParams mlayout = view.getLayoutParams();
                    mlayout.width = getResources().getDisplayMetrics().widthPixels;
                    view.setLayoutParams(mlayout);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    // Not cancelable: the only way to close it is the click listener that
                    // onSuccess installs on the content view.
                    dialog.setCancelable(false);
                    dialog.show();

                    // Sends the stored user id, which is "" when no one is logged in; the tag is
                    // the enclosing click listener.
                    OkGo.<String>get("https://www.shop.example/api/bonus/snatchBonus")
                            .tag(this)
                            .params("user_id",id)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Gson gson = new Gson();
                              // The body is parsed straight into SnatchBonusBean and getData() is
                              // used without a check.
                              SnatchBonusBean snatchBonusBean = gson.fromJson(body, SnatchBonusBean.class);
                                    int amount = snatchBonusBean.getData().getAmount();
                                    // The amount is an int shown with the yuan suffix, e.g. 5
                                    // becomes "5元".
                                    money.setText(""+amount+"元");
                                    // Stops the click sound and plays the same file again on a new
                                    // player that the dialog tap can stop.
                                    music.stop();
                                    MediaPlayer tongz = new MediaPlayer();
                                    try {
                                        tongz.reset();
                                        tongz.setDataSource("sdcard/1/music.mp3");
                                        tongz.prepare();
                                        tongz.start();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // Tapping the dialog content both dismisses it and silences
                                    // the last sound.
                                    view.setOnClickListener(v1 -> {
                                        dialog.dismiss();
                                        tongz.stop();
                                    });
                                }
                            });
                }
            });
        }
    }

    /**
     * Only one permission is requested, so only the first grant result is read: denied shows a
     * toast, granted starts locating.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_LOCATION) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "权限已拒绝,不能定位", Toast.LENGTH_SHORT).show();
            } else {
                showLocation();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Creates a new client on every call (onResume calls it on each resume) in high-accuracy mode
     * with a 5000 ms interval. Continuous updates are configured, but onLocationChanged stops the
     * client after its first successful fix, so each call normally yields one fix. Any exception
     * is swallowed, which can leave the client unstarted.
     */
    private void showLocation() {
        try {
            mlocationClient = new AMapLocationClient(getActivity());
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(5000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }
    /**
     * City name picked in CityListSelectActivity; once set, the title shows it instead of the
     * located city on later fixes.
     */
    private String name;
    private String code;
    /**
     * On success it updates the title, logs the fix, stores lat and lng, reloads through initDete,
     * saves or clears the preferences, posts the coordinates when they are non-zero and stops the
     * client. A failed fix is only logged, and the client keeps running at its interval.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                //可在其中解析amapLocation获取相应内容。
                city = aMapLocation.getCity();
                    // name stays null until onActivityResult sets it, so the title follows the fix
                    // until the user picks a city.
                    if(name ==null){
                        ccs.setText(city);
                    }else {
                        ccs.setText(name);
                    }
                aMapLocation.getProvince();
                aMapLocation.getCityCode();
                aMapLocation.getAdCode();

                Log.i("定位类型", aMapLocation.getLocationType() + "");
                Log.i("获取纬度", aMapLocation.getLatitude() + "");
                Log.i("获取经度", aMapLocation.getLongitude() + "");
                Log.i("获取精度信息", aMapLocation.getAccuracy() + "");
                Log.i("地址", aMapLocation.getAddress());
                Log.i("国家信息", aMapLocation.getCountry());
                Log.i("省信息", aMapLocation.getProvince());
                Log.i("城市信息", aMapLocation.getCity());
                Log.i("城区信息", aMapLocation.getDistrict());
                Log.i("街道信息", aMapLocation.getStreet());
                Log.i("街道门牌号信息", aMapLocation.getStreetNum());
                Log.i("城市编码", aMapLocation.getCityCode());
                Log.i("地区编码", aMapLocation.getAdCode());
                Log.i("获取当前定位点的AOI信息", aMapLocation.getAoiName());
                Log.i("获取当前室内定位的建筑物Id", aMapLocation.getBuildingId());
                Log.i("获取当前室内定位的楼层", aMapLocation.getFloor());
                Log.i("获取GPS的当前状态", aMapLocation.getGpsAccuracyStatus() + "");
                // The fields are updated before initDete so that both its requests and its refresh
                // listener read the new values.
                lat = aMapLocation.getLatitude();
                lng = aMapLocation.getLongitude();
                initDete(lat, lng);
                //获取定位时间
                    Log.i("获取定位时间", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(aMapLocation.getTime())));
                // A zero on either axis counts as no location: the "jingwei" keys are stored as
                // empty strings. "codes" is cleared in both branches.
                if(lng==0.0||lat==0.0){
                    SharedPreferences.Editor editor = getContext().getSharedPreferences("jingwei", Context.MODE_PRIVATE).edit();
                    editor.putString("jingdu","");
                    editor.putString("weidu","");
                    editor.putString("codes","");
                    editor.commit();

                }else {
                    SharedPreferences.Editor editor = getContext().getSharedPreferences("jingwei", Context.MODE_PRIVATE).edit();
                    // Stored with default double formatting, e.g. 116.4 becomes "116.4".
                    editor.putString("jingdu",lng+"");
                    editor.putString("weidu",lat+"");
                    editor.putString("codes","");
                    editor.commit();
                    JingweisBean jingweisBean = new JingweisBean();
                    jingweisBean.setJingdu(lng);
                    jingweisBean.setWeidu(lat);
                    // Posted without sticky, so only subscribers already registered receive the
                    // coordinates.
                    EventBus.getDefault().post(jingweisBean);
                }
                //停止定位
                mlocationClient.stopLocation();
            } else {
                //显示错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        } catch (Exception e) {
                e.getLocalizedMessage();
        }
        }
    }

    /**
     * Called on every successful fix. The parameters are (lat, lng), but shoppList receives the
     * longitude first; it sends an empty category, so a fix reloads the unfiltered list even if a
     * tab is selected. likeRecommend takes the id before the coordinates. The method also replaces
     * the refresh listener, requests the categories and checks for an app update.
     */
    private void initDete(double lat, double lng) {

        mPresenter.shoppList(0, 30,lng + "", lat + "", "",id,cityId);
        mPresenter.likeRecommend(1, 10, id,lng + "", lat + "",cityId);
        // Setting the listener again replaces the previous one; the closure reads the fields when
        // the refresh happens, not when it was set.
        shuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The empty-argument branch needs id to be null, which is only possible before
                // initData has read the preferences.
                if (id ==null&&lat==0&&lng==0) {
                    mPresenter.shoppList(0, 30, "", "", "","",cityId);
                    mPresenter.likeRecommend(1, 10, "", "","",cityId);
                } else {
                    mPresenter.shoppList(0, 30, lng + "", lat + "", "",id,cityId);
                    mPresenter.likeRecommend(1, 10, id, lng + "", lat + "",cityId);
                }
                // Only redraws the current adapter; the reloaded data arrives later through
                // onLoginSuccess, which builds a new adapter.
                if (recyAdapter != null) {
                    recyAdapter.notifyDataSetChanged();
                }
                // Ends the refresh animation after 1000 ms, whether or not the requests have
                // answered.
                shuaxin.finishRefresh(1000);
            }
        });

        //判断程序是否第一次运行
        SharedPreferences preferences = getActivity().getSharedPreferences("share", Context.MODE_PRIVATE);
        // "isFisn" defaults to true; both branches request the categories, and only the first run
        // also writes false back.
        boolean isFisn = preferences.getBoolean("isFisn", true);
        SharedPreferences.Editor editor = preferences.edit();
        if (isFisn) {
            mPresenter.getCategory();
            editor.putBoolean("isFisn", false);
            editor.commit();
        } else {
            mPresenter.getCategory();
        }
        //检查版本更新
        mPresenter.updateVersion("android");
    }

    /**
     * Registers with EventBus first so the sticky Integer event can be delivered. It then reads
     * the login id and phone and sends requests with empty strings for every filter. This initial
     * likeRecommend uses 0 as its first argument where other calls use 1.
     */
    @Override
    protected void initData() {
        //订阅事件
        EventBus.getDefault().register(this);
        SharedPreferences denglu = getContext().getSharedPreferences("denglu", Context.MODE_PRIVATE);
        id = denglu.getString("id", "");
        tele = denglu.getString("tele", "");
        mPresenter.shoppList(0, 30,"", "","","","");
        mPresenter.likeRecommend(0,10,"","","","");
        // Runs only if a fix has already set both coordinates; otherwise the coordinate-filtered
        // requests wait for onLocationChanged.
        if (id !=null&&lat!=0&&lng!=0) {
            mPresenter.shoppList(0, 30, lng + "", lat + "", "",id,cityId);
            mPresenter.likeRecommend(1, 10, id, lng + "", lat + "",cityId);
        }
        // The "more" link opens HobbyMainActivity; the "jingwei" extra carries the longitude and
        // "weidu" the latitude.
        anyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the request checks, this sends empty strings when either coordinate is
                // zero.
                if(lng==0||lat==0){
                    Intent intent = new Intent(getActivity(), HobbyMainActivity.class);
                    intent.putExtra("jingwei","");
                    intent.putExtra("weidu","");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), HobbyMainActivity.class);
                    intent.putExtra("jingwei",lng+"");
                    intent.putExtra("weidu",lat+"");
                    startActivity(intent);
                }

            }
        });
        // The banner is requested here and again in initView; each BannerBean response resets the
        // banner data.
        mPresenter.homeBanner();
    }


    @Override
    protected void initView() {
        // TYPE_NULL keeps the soft keyboard from opening, so a tap only starts EdittextActivity.
        homeEdittext.setInputType(InputType.TYPE_NULL);
        homeEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), EdittextActivity.class));
            }
        });
        // Opens a bottom-aligned, full-width customer-service dialog with a dial button and a
        // cancel button.
        kefus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(getContext());
                View contentView = LayoutInflater.from(context()).inflate(R.layout.boda, null);
                Button takeBo = contentView.findViewById(R.id.takeBo);
                Button cancle = contentView.findViewById(R.id.cancle);
                takeBo.setText("拨打：400 000 0000");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                takeBo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL only fills in the number in the dialer and places no call,
                        // so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + "400 000 0000"));
                        getActivity().startActivity(intent);
                    }
                });
                // Not cancelable: only the cancel button closes it, and dialling leaves it open
                // behind the dialer.
                dialog.setCancelable(false);
                dialog.setContentView(contentView);
                // This works only after setContentView has attached the view to the dialog; that
                // step is what gives it layout params.
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(layoutParams);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                dialog.show();

            }
        });

        // The animated GIF opens ShenQingRuZhuActivity.
        gifImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ShenQingRuZhuActivity.class);
                getContext().startActivity(intent);
            }
        });
        //请求轮播图
        mPresenter.homeBanner();
        //判断程序是否第一次运行
        SharedPreferences preferences = getActivity().getSharedPreferences("share", Context.MODE_PRIVATE);
        // Same first-run flag as in initDete; whichever runs first writes false, and both request
        // the categories either way.
        boolean isFisn = preferences.getBoolean("isFisn", true);
        SharedPreferences.Editor editor = preferences.edit();
        if (isFisn) {
            mPresenter.getCategory();
            editor.putBoolean("isFisn", false);
            editor.commit();
        } else {
            mPresenter.getCategory();
        }
        // Request code 50 is the one onActivityResult checks to read the picked city.
        cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CityListSelectActivity.class);
                startActivityForResult(intent,50);
            }
        });
    }

    /**
     * Routes each presenter result by its runtime type; other types are ignored. Every branch
     * except the category one requires rtnCode 0 and otherwise leaves the current views unchanged.
     */
    @Override
    public void onLoginSuccess(Object data) {

        // The synthetic "all" entry is inserted at index 0 of the list taken from the bean, so tab
        // position p maps directly to categories.get(p).
        if (data instanceof GetCategoryBean) {
            final List<GetCategoryBean.DataBean> categories = ((GetCategoryBean) data).getData();
            GetCategoryBean.DataBean dataBean = new GetCategoryBean.DataBean();
            dataBean.setCategoryName("全部");
            categories.add(0,dataBean);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tablayout.setLayoutManager(linearLayoutManager);
            final FenAdapter fenAdapter = new FenAdapter(categories, getContext());
            tablayout.setAdapter(fenAdapter);
            fenAdapter.setSetOnItemsCLick(new FenAdapter.SetOnItemsCLick() {
                @Override
                public void setOnItems(int p) {
                    // For p = 0 the inserted entry has no id, so valueOf gives the text "null",
                    // which the next check replaces with "" to mean no category filter.
                    String categoryId = categories.get(p).getCategoryId();
                    selectedCategory = String.valueOf(categoryId);
                    if(p ==0){
                        selectedCategory = "";
                    }
                    // Sends coordinates and the id only when both coordinates are non-zero;
                    // otherwise the location and id arguments go as empty strings, with the
                    // current cityId either way.
                    if(lat!=0&&lng!=0&&id!=null){
                    mPresenter.shoppList(0, 30, lng+"", lat+"", selectedCategory,id,cityId);
                    }else {
                    mPresenter.shoppList(0, 30, "", "", selectedCategory,"",cityId);
                    }
                    // Passes the tapped index to the adapter before redrawing so the selected tab
                    // changes.
                    fenAdapter.setItem(p);
                    fenAdapter.notifyDataSetChanged();
                }
            });
        } else if (data instanceof ShoppListBean) {
            ShoppListBean shoppListBean = (ShoppListBean) data;
            int rtnCode = shoppListBean.getRtnCode();
            if (rtnCode == 0) {

                final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                // A non-empty result rebuilds the two-column grid; an empty one hides it and shows
                // the empty-state layout.
                if (rows.size() > 0) {
                    recy.setVisibility(View.VISIBLE);
                    shoppRela.setVisibility(View.GONE);
                    recy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    recyAdapter = new RecyAdapter(rows, getActivity());
                    recy.setAdapter(recyAdapter);
                    recyAdapter.setOnItemsCLisk(new RecyAdapter.OnItemsCLisks() {
                        @Override
                        public void setOnITEMS(int p) {
                            // The "isd" extra carries the firm id of the tapped row from the
                            // captured rows list.
                            Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                            intent.putExtra("isd", rows.get(p).getFirmId());
                            getActivity().startActivity(intent);
                        }
                    });
                }
                else {

                    recy.setVisibility(View.GONE);
                    shoppRela.setVisibility(View.VISIBLE);
                }
            }
        } else if (data instanceof BannerBean) {
            BannerBean bannerBean = (BannerBean) data;
            int rtnCode = bannerBean.getRtnCode();
            if (rtnCode == 0) {
                // Each row is a path that is appended to the fixed base address when its page
                // loads.
                List<String> rows = bannerBean.getData().getRows();
                banner.setData(rows, null);
                banner.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Each page image gets GlideRoundTransform(getActivity(), 3) through
                        // Glide.
                        RequestOptions transform = new RequestOptions().transform(new GlideRoundTransform(getActivity(), 3));
                        Glide.with(getActivity()).load("https://www.shop.example/api"+rows.get(position)).apply(transform).into((ImageView) view);
                    }
                });
                banner.setPageChangeDuration(1000);
            }
        } else if (data instanceof LikeRecommendBean) {
            // Builds a new horizontal recommendation list for each response; tapping an item opens
            // the detail screen with that row's firm id.
            LikeRecommendBean likeRecommendBean = (LikeRecommendBean) data;
            int rtnCode = likeRecommendBean.getRtnCode();
            if (rtnCode == 0) {
                LikeRecommendBean.DataBean dataBean = likeRecommendBean.getData();
                List<LikeRecommendBean.DataBean.RowsBean> rows = dataBean.getRows();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                tuijianRecy.setLayoutManager(linearLayoutManager);
                TuiJianAdapter tuiJianAdapter = new TuiJianAdapter(rows, getContext());
                tuijianRecy.setAdapter(tuiJianAdapter);
                tuiJianAdapter.setSetOnClick(new TuiJianAdapter.SetOnClick() {
                    @Override
                    public void setOnClick(int p) {
                        Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                        intent.putExtra("isd", rows.get(p).getFirmId());
                        getActivity().startActivity(intent);
                    }
                });
            }
        } else if (data instanceof  UpdateVersionBean){
            //检查更新
            UpdateVersionBean updateVersionBean = (UpdateVersionBean) data;
            // Compares the server version with the installed version name by plain string
            // equality, so any difference, even an older server version, opens the dialog: "1.0.2"
            // against "1.0.3" prompts an update, and equal strings prompt nothing.
            int rtnCode = updateVersionBean.getRtnCode();
            if (rtnCode ==0){
                final UpdateVersionBean.DataBean versionData = updateVersionBean.getData();
                String version = versionData.getVersion();
                // Both strings are parsed after their dots are removed, so a version with other
                // non-digit characters, e.g. "1.2b" becoming "12b", throws NumberFormatException
                // out of this method before any dialog is shown.
                Integer.parseInt(GetDeleteShort(version));
                String verName = APKVersionCodeUtils.getVerName(getActivity());
                Integer.parseInt(GetDeleteShort(verName));
                if(!version.equals(verName)){
                    //升级
                    //不是强制升级
                    if (versionData.isMustUpdate()==false){
                        // Optional update: the first button dismisses, the second saves the
                        // download url and starts downloadApk.
                        MMAlertDialog.showDialog(getContext(), "版本更新", "应用上线", "忽略此版本", "立即更新", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The url field must be set before downloadApk because the worker
                                // thread reads it from the field.
                                url = versionData.getUrl();
                                downloadApk();
                            }
                        });
                    }else {
                        //强制升级
                        MMAlertDialog.showDialog(getContext(), "版本更新", "应用上线", null, "立即更新", false, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                url = versionData.getUrl();
                                downloadApk();
                            }
                        });
                    }
                }
            }
        }
    }
    /**
     * String.replace removes every "." in one pass, so the loop runs at most once: "1.2.3" becomes
     * "123". A null line throws NullPointerException.
     */
    public static String GetDeleteShort(String line) {
        while (line.contains(".")) {
            line = line.replace(".","");
        }
        return line;
    }
    /**
     * Found in downloadApk's dialog and then updated from the DownloadApk worker thread.
     */
    private ProgressBar bar;

    /**
     * Runs on a plain thread: a blocking OkHttp GET of url, streamed into a timestamp-named .apk
     * in the cache directory while updating bar, then installed with AppUtils.installApp. The
     * dialog is dismissed once the streams are closed.
     */
    private class DownloadApk implements Runnable {
        FileOutputStream fos;
        InputStream is;
        private AlertDialog dialog;
        public DownloadApk(AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            //下载APK
            OkHttpClient okHttpClient = new OkHttpClient();
            Request request = new Request.Builder().get().url( url).build();
            try {
                okhttp3.Response response = okHttpClient.newCall(request).execute();
                if (response.isSuccessful()) {
                    Log.d("ContentValues","开始下载apk");
                    // OkHttp reports -1 when the server sends no length, and the int cast only
                    // holds for files under 2 GB.
                    long total = response.body().contentLength();
                    bar.setMax((int) total);
                    File file = new File(dialog.getContext().getCacheDir(), System.currentTimeMillis() + ".apk"); // the app's own storage
                    fos = new FileOutputStream(file);
                    is = response.body()
                            .byteStream();
                    // Reads in 1024-byte chunks; sum counts the bytes written so the bar reaches
                    // the max taken from the content length.
                    byte[] b = new byte[1024];
                    int sum = 0;
                    int len = 0;
                    while ((len = is.read(b)) != -1) {
                        try {
                            Thread.sleep(1);
                            fos.write(b, 0, len);
                            fos.flush();
                            sum += len;
                            bar.setProgress(sum);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    //  安装APK，使用第三方库
                    AppUtils.installApp(file);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Both streams are closed and cleared in every outcome; an unsuccessful response
                // never opens them and goes straight to the dismiss.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    is = null;
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fos = null;
                }
            }
            dialog.dismiss();
        }
    }

    /** * 下载APK */
    private void downloadApk() {
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace an earlier content view; the progress bar is then
        // looked up in the window.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        dialog.setContentView(R.layout.progressbar);
        bar = window.findViewById(R.id.progress);

        // The download starts only after bar is assigned, since the worker sets its max straight
        // away.
        new Thread(new DownloadApk(dialog)).start();//执行下载操作
    }

    /**
     * Failures are ignored: the views keep their previous data, and a pull-to-refresh still ends
     * through its 1000 ms finishRefresh timer.
     */
    @Override
    public void onLoginFailure(Throwable throwable) {

    }

    /**
     * Reads the city picked after the request-50 launch and reloads both lists with its id,
     * keeping the selected category. The title only switches to the new name on the next location
     * fix, because only onLocationChanged writes it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode ==50&&resultCode == Activity.RESULT_OK){
            if (data == null) {
                return;
            }
            CityInfoBean info = data.getExtras().getParcelable("cityinfo");
            if (info == null) {
                return;
            }
            cityId = info.getId();
            // Uses coordinates and the id only when both coordinates are non-zero; otherwise empty
            // strings go with the new cityId.
            if(lat != 0&&lng !=0&&id !=null) {
                mPresenter.shoppList(0, 30, lng + "", lat + "", selectedCategory, id,cityId);
                mPresenter.likeRecommend(1, 10, id, lng + "", lat + "",cityId);
            }else {
                mPresenter.shoppList(0, 30, "", "", selectedCategory, "",cityId);
                mPresenter.likeRecommend(1, 10, "", "", "",cityId);
            }
             name =    info.getName();

        }
    }

    /**
     * Null until a city is picked, and passed as null in every request before then.
     */
    private String cityId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the ButterKnife fields to the view returned by the base class, so they are usable
        // from initView and initData on.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Restarts banner autoplay. On API 23 and above it either requests coarse location or starts
     * locating at once; below API 23 this method starts no location.
     */
    @Override
    public void onResume() {
        super.onResume();
        banner.startAutoPlay();
        //动态权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_CALL_LOCATION);
            } else {
                showLocation();
            }
        }
    }
    /**
     * Stops autoplay and location updates; the client itself is kept until onDestroyView destroys
     * it.
     */
    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    /**
     * Destroys the current client and clears the field so that onStop's null check skips it later.
     */
    private void destroyLocation() {
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }
    /**
     * Unbinds the views, destroys the location client and unregisters from EventBus to match the
     * registration in initData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        //销毁定位
        destroyLocation();
        //取消订阅事件
        EventBus.getDefault().unregister(this);
    }
}
