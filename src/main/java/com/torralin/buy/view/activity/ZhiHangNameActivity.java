/*
 * Lets the user find a bank branch by city and keyword and returns the chosen one to the caller.
 * The city comes from CityListSelectActivity through onActivityResult, and the keyword is typed or
 * taken from a grid of bank-name chips; the button sends both to LoginPresenter.unionAddFirm, and
 * the reply arrives in onLoginSuccess as a KaiHuNameBean. Picking a branch saves its name and code
 * to the "zhihang" preferences, sets result 0x01 and finishes. Alongside this, an AMap client
 * locates the device, shows the located city and stores the coordinates in the "jingwei"
 * preferences, stopping after the first good fix.
 */
package com.torralin.buy.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GuanJianBean;
import com.torralin.buy.model.bean.KaiHuNameBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.CityInfoBean;
import com.torralin.buy.view.adapter.GuanJianZiAdapter;
import com.torralin.buy.view.adapter.ZhiHangAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ZhiHangNameActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView, AMapLocationListener {
    @BindView(R.id.zhihangBack)
    RelativeLayout zhihangBack;
    @BindView(R.id.you)
    ImageView you;
    @BindView(R.id.yinhangCity)
    TextView yinhangCity;
    @BindView(R.id.xuanzeRela)
    RelativeLayout xuanzeRela;
    @BindView(R.id.guanjianziRecy)
    RecyclerView guanjianziRecy;
    @BindView(R.id.zhihangRecy)
    RecyclerView zhihangRecy;
    @BindView(R.id.zhihangEdit)
    EditText zhihangEdit;
    @BindView(R.id.yunyingBtn)
    Button yunyingBtn;

    /**
     * Set only in onActivityResult; the located city shown by onLocationChanged does not fill it.
     */
    private String cityInfoBeanId;
    /**
     * Matched in onRequestPermissionsResult to recognise the location permission reply.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_LOCATION = 1;
    private AMapLocationClient aMapLocationClient = null;
    //定位的配置器
    private AMapLocationClientOption aMapLocationClientOption = null;
    /**
     * Latitude and longitude hold the last successful fix and stay 0.0 until one arrives.
     */
    private double latitude;
    private double longitude;
    /**
     * Search keyword; chip taps and button clicks both refresh it from the text field.
     */
    private String keys;


    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {

        // Views are bound here rather than in onCreate, so every field used below and in the click
        // handlers depends on this call.
        ButterKnife.bind(this);
        // The binding class attaches no listener to the back view, so it is wired here by hand.
        zhihangBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //权限申请（定位）

        if(Build.VERSION.SDK_INT>=23){
            //当返回值为PackageManager.PERMISSION_GRANTED的时候说明之前用户同意过这个权限，第二次请求的
            //时候就不用在请求了

            if(ContextCompat.checkSelfPermission(ZhiHangNameActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                //向用户申请权限（弹出允许不允许的提示框）
                ActivityCompat.requestPermissions(ZhiHangNameActivity.this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_CALL_LOCATION);

            }else {
                // Permission was already granted, so location starts at once; otherwise it starts
                // from onRequestPermissionsResult if the user allows it. On API levels below 23
                // this whole block is skipped and no location is requested here.
                showLocation();
            }

        }


        //关键字数据
        //建设银行
        GuanJianBean jianshe = new GuanJianBean();
        // Each chip carries only a short name that is copied into the search field when tapped.
        jianshe.setName("建设");

        //农业银行
        GuanJianBean nongye = new GuanJianBean();
        nongye.setName("农业");

        //招商银行
        GuanJianBean zhaoshang = new GuanJianBean();
        zhaoshang.setName("招商");

        //交通银行
        GuanJianBean jiaotong = new GuanJianBean();
        jiaotong.setName("交通");

        //浦发银行
        GuanJianBean pufa = new GuanJianBean();
        pufa.setName("浦发");

        //工商银行
        GuanJianBean gongshang = new GuanJianBean();
        gongshang.setName("工商");

        //广发银行
        GuanJianBean guangfa = new GuanJianBean();
        guangfa.setName("广发");

        // The order of these adds is the order the chips appear in the grid.
        final List<GuanJianBean> list = new ArrayList<>();
        list.add(jianshe);
        list.add(nongye);
        list.add(zhaoshang);
        list.add(jiaotong);
        list.add(pufa);
        list.add(gongshang);
        list.add(guangfa);
        //关键字
        GridLayoutManager manager = new GridLayoutManager(this,4);
        // With 4 columns the 7 chips fill two rows: 4 in the first, 3 in the second.
        guanjianziRecy.setLayoutManager(manager);
        GuanJianZiAdapter guanJianZiAdapter = new GuanJianZiAdapter(list,this);
        guanjianziRecy.setAdapter(guanJianZiAdapter);
        // The listener captures list, so position maps to the same chip the adapter shows.
        guanJianZiAdapter.setSetOnIten(new GuanJianZiAdapter.SetOnIten() {
            @Override
            public void setitem(int position) {
                String name = list.get(position).getName();
                zhihangEdit.setText(name);
                // Puts the caret after the inserted text, e.g. after both characters of a
                // two-character name, so the user can keep typing.
                zhihangEdit.setSelection(name.length());
                // Only updates keys; no search is sent until the button is pressed.
                keys = zhihangEdit.getText().toString().trim();
            }
        });

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.zhihang_name;
    }

    @Override
    protected void initView() {
        // Request code 50 is the one onActivityResult checks before reading the chosen city.
        xuanzeRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转城市选择列表页
                Intent intent = new Intent(ZhiHangNameActivity.this,CityListSelectActivity.class);
                // The chosen city comes back through onActivityResult under request code 50.
                startActivityForResult(intent,50);
            }
        });

        yunyingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keys = zhihangEdit.getText().toString().trim(); // a typed keyword as well as a chip's
                // The toast appears only when both the keyword and the city id are empty; either
                // one alone is enough to send the request. For example, with a city chosen and an
                // empty field, keys is "" and unionAddFirm still runs.
                if (TextUtils.isEmpty(keys) && TextUtils.isEmpty(cityInfoBeanId)){
                    if (TextUtils.isEmpty(cityInfoBeanId)){
                        Toast.makeText(ZhiHangNameActivity.this,"您还没选择您的城市", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    mPresenter.unionAddFirm(cityInfoBeanId,keys);
                }
            }
        });
    }

    @Override
    public void onLoginSuccess(Object model) {
        // Other reply types, and a KaiHuNameBean whose rtnCode is not 0, are ignored without any
        // message.
        if (model instanceof KaiHuNameBean){
            KaiHuNameBean khnamebean = (KaiHuNameBean) model;
            if (khnamebean.getRtnCode() == 0){
                final List<KaiHuNameBean.DataBean.BranchBankListBean> branchBankList = khnamebean.getData().getBranchBankList();
                // A null list shows the "no data" toast, while an empty list installs an adapter
                // with no rows.
                if (branchBankList != null){
                    zhihangRecy.setLayoutManager(new LinearLayoutManager(this));
                    ZhiHangAdapter zhiHangAdapter = new ZhiHangAdapter(branchBankList,this);
                    zhihangRecy.setAdapter(zhiHangAdapter);
                    // branchBankList is captured by the listener, so position refers to the list
                    // this adapter displays.
                    zhiHangAdapter.setSeTOnItems(new ZhiHangAdapter.SeTOnItems() {
                        @Override
                        public void setOnitem(int position) {
                            //开户行名称
                            String zhihangname = branchBankList.get(position).getBankBranchName();
                            //行号
                            String bankCode = branchBankList.get(position).getCode();
                            // Name and code go to the "zhihang" preferences rather than into the
                            // result Intent, so the caller has to read them from there.
                            SharedPreferences zhihang = getSharedPreferences("zhihang", MODE_PRIVATE);
                            SharedPreferences.Editor edit = zhihang.edit();
                            edit.putString("zhihangName",zhihangname);
                            edit.putString("zhihangCode",bankCode);
                            // commit writes synchronously, so both values are stored before finish
                            // runs.
                            edit.commit();
                            // Result code 0x01 is neither RESULT_OK nor RESULT_CANCELED, so the
                            // caller must compare against 0x01 itself.
                            setResult(0x01);
                            finish();
                        }
                    });

                }else {
                    Toast.makeText(ZhiHangNameActivity.this,"没有数据", Toast.LENGTH_SHORT).show();
                }
            }

        }


    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }

    //定位
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //判断请求吗，可以进行多个权限的判断
        if(requestCode==MY_PERMISSIONS_REQUEST_CALL_LOCATION){
            //判断是否有权限,参数为申请的权限（这里只判断了第一个申请的权限）
            if(grantResults.length > 0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                //用户同意定位权限
                showLocation();

            }else{
                //用户拒绝定位权限
                Toast.makeText(this,"权限已拒绝,不能定位", Toast.LENGTH_SHORT).show();
            }

        }
        // The base class sees every permission reply, including ones this activity does not
        // handle.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Creates a new AMap client each time it is called, registers this activity as the listener
     * and starts high-accuracy updates every 5000 ms.
     */
    private void showLocation() {
        // Any exception during setup or start is caught and dropped, leaving the screen without
        // location updates and with no message.
        try {
            //初始化定位
            aMapLocationClient = new AMapLocationClient(this);
            aMapLocationClientOption = new AMapLocationClientOption();
            //设置定位回调监听
            aMapLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            aMapLocationClientOption.setInterval(5000);
            //设置定位配置信息
            aMapLocationClient.setLocationOption(aMapLocationClientOption);
            //开始定位
            aMapLocationClient.startLocation();
        }catch (Exception e){
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null callback argument is ignored.
        if(aMapLocation!=null){
            // An exception anywhere below, including from the logging calls, skips the remaining
            // steps, so the city label, preferences and stopLocation may not be reached.
            try{
                // Error code 0 means a usable fix; any other code is only logged, and the client
                // keeps running.
                if(aMapLocation.getErrorCode()==0){
                    String city = aMapLocation.getCity();
                    String province = aMapLocation.getProvince();
                    String cityCode = aMapLocation.getCityCode();
                    String adCode = aMapLocation.getAdCode();// 地区编码


                    //可在其中解析aMapLocation获取相应内容。
                    Log.i("定位类型", aMapLocation.getLocationType() + "");//获取当前定位结果来源
                    Log.i("获取纬度", aMapLocation.getLatitude() + "");//获取纬度
                    Log.i("获取经度", aMapLocation.getLongitude() + "");//获取经度
                    Log.i("获取精度信息", aMapLocation.getAccuracy() + "");//获取精度信息
                    Log.i("地址", aMapLocation.getAddress());//地址
                    Log.i("国家信息", aMapLocation.getCountry());//国家信息
                    Log.i("省信息", aMapLocation.getProvince());//省信息
                    Log.i("城市信息", aMapLocation.getCity());//城市信息
                    Log.i("城区信息", aMapLocation.getDistrict());//城区信息
                    Log.i("街道信息", aMapLocation.getStreet());//街道信息
                    Log.i("街道门牌号信息", aMapLocation.getStreetNum());//街道门牌号信息
                    Log.i("城市编码", aMapLocation.getCityCode());//城市编码
                    Log.i("地区编码", aMapLocation.getAdCode());//地区编码
                    Log.i("获取当前定位点的AOI信息", aMapLocation.getAoiName());//获取当前定位点的AOI信息
                    Log.i("获取当前室内定位的建筑物Id", aMapLocation.getBuildingId());//获取当前室内定位的建筑物Id
                    Log.i("获取当前室内定位的楼层", aMapLocation.getFloor());//获取当前室内定位的楼层
                    Log.i("获取GPS的当前状态", aMapLocation.getGpsAccuracyStatus() + "");

                    //获取当前定位经纬度
                    latitude = aMapLocation.getLatitude();//获取当前纬度
                    // These fields are written only here, from a successful fix.
                    longitude = aMapLocation.getLongitude();//获取当前经度
                    //获取定位时间
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(aMapLocation.getTime());
                    // Shows the located city, but a city picked later in onActivityResult
                    // overwrites this label, and the search still needs that picked city id.
                    yinhangCity.setText(aMapLocation.getCity());
                    Log.i("获取定位时间", format.format(date));

                    // A coordinate that is exactly 0 is treated as no fix, and both values are
                    // stored as empty strings instead. "codes" is cleared in both branches.
                    if (longitude != 0 && latitude != 0){

                        SharedPreferences jingwei = getSharedPreferences("jingwei", MODE_PRIVATE);
                        SharedPreferences.Editor edit = jingwei.edit();
                        // Longitude is stored under "jingdu" and latitude under "weidu", both as
                        // text, e.g. 116.4 becomes "116.4".
                        edit.putString("jingdu",longitude+"");
                        edit.putString("weidu",latitude+"");
                        edit.putString("codes","");
                        edit.commit();
                    }else {
                        SharedPreferences jingwei = getSharedPreferences("jingwei", MODE_PRIVATE);
                        SharedPreferences.Editor edit = jingwei.edit();
                        edit.putString("jingdu","");
                        edit.putString("weidu","");
                        edit.putString("codes","");
                        edit.commit();
                    }



                    // Stops updates after the first fix with error code 0.
                    aMapLocationClient.stopLocation();


                }else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError","location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }

            }catch (Exception e){
                // The message is read but not used, so failures here leave no trace.
                String localizedMessage = e.getLocalizedMessage();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the city picker started in initView is handled; a
        // cancelled picker leaves the previous city in place.
        if (requestCode == 50 && resultCode == RESULT_OK){
            // A successful return with no Intent, or with no "cityinfo" entry, changes nothing.
            if (data == null){
                return;
            }
            Bundle extras = data.getExtras();
            final CityInfoBean cityInfoBean = extras.getParcelable("cityinfo");
            if (cityInfoBean==null){
                return;
            }
            // Fills the city id that the button checks, so the "no city" toast can no longer
            // appear once a city with an id has been chosen.
            cityInfoBeanId = cityInfoBean.getId();
            yinhangCity.setText(cityInfoBean.getName());
            // Replaces the listener set in initView. This one sends the id of the city just
            // picked, which equals cityInfoBeanId at this point, together with the current field
            // text.
            yunyingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    keys = zhihangEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(keys) && TextUtils.isEmpty(cityInfoBeanId)){
                        if (TextUtils.isEmpty(cityInfoBean.getId())){
                            Toast.makeText(ZhiHangNameActivity.this,"您还没选择您的城市", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        mPresenter.unionAddFirm(cityInfoBean.getId(),keys);
                    }
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops updates when the screen is hidden but keeps the client, which is released in
        // onDestroy.
        if(aMapLocationClient != null){
            aMapLocationClient.stopLocation();
        }
    }
    //销毁
    private void destroyLocation(){
        // Nulling the field after onDestroy makes a repeated call do nothing and stops onStop from
        // touching a destroyed client.
        if (null != aMapLocationClient){
            aMapLocationClient.onDestroy();
            aMapLocationClient = null;

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, releasing the client as the activity is torn down.
        destroyLocation();
    }
}
