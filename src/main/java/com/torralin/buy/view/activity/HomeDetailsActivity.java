/*
 * Builds a screen for one firm, identified by the intent extra "isd", for the user whose id is
 * read from the "denglu" preferences. When both ids are non-empty, onCreate starts parallel OkGo
 * GET requests for the firm's pictures, its info and its like and favorite state, and wires a
 * share dialog, a dial dialog, a pay button and a navigation button. Otherwise it starts
 * LoginActivity instead. In both cases it starts AMap location tracking and requests the comment
 * list. Callbacks share state through fields: the picture request stores doorHeader, which the
 * WeChat and QQ shares later prepend with baseUrl. The first location fix centers the map and
 * writes the current address.
 */
package com.torralin.buy.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.DianZanBean;
import com.torralin.buy.model.bean.GetFirmInfoBean;
import com.torralin.buy.model.bean.GetFirmPicturesBean;
import com.torralin.buy.model.bean.IsDianZanBean;
import com.torralin.buy.model.bean.PingLunListBean;
import com.torralin.buy.model.bean.ShouCangBean;
import com.torralin.buy.utils.GlideRoundTransform;
import com.torralin.buy.utils.MapUtils;
import com.torralin.buy.view.adapter.PingjiaHomeAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeDetailsActivity extends AppCompatActivity implements ILoginContract.IView, LocationSource, AMapLocationListener {

    @BindView(R.id.details_back)
    RelativeLayout detailsBack;
    @BindView(R.id.details_title)
    TextView detailsTitle;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.jianjie_course)
    TextView jianjieCourse;
    @BindView(R.id.xbanner)
    XBanner viewpager;
    @BindView(R.id.wei_dian_zan)
    CheckBox weiDianZan;
    @BindView(R.id.wei_sho_ucang)
    CheckBox weiShouCang;
    @BindView(R.id.go_fu_kuan)
    ImageView goFuKuan;
    @BindView(R.id.win_takephone)
    RelativeLayout takePhone;
    @BindView(R.id.ying)
    TextView ying;
    @BindView(R.id.yingyeDate)
    TextView yingyeDate;
    @BindView(R.id.dizhis)
    TextView dizhis;
    @BindView(R.id.dingweis)
    RelativeLayout dingweis;
    @BindView(R.id.maps)
    MapView maps;
    @BindView(R.id.fenxiangs)
    RelativeLayout fenxiangs;
    @BindView(R.id.sas)
    ImageView sas;
    @BindView(R.id.ly)
    LinearLayout ly;
    @BindView(R.id.viewpagers)
    XBanner viewpagers;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.vs)
    View vs;
    @BindView(R.id.pinglun)
    TextView pinglun;
    @BindView(R.id.pinglun_recy)
    RecyclerView pinglunRecy;
    @BindView(R.id.dianhua)
    ImageView dianhua;
    @BindView(R.id.wei_dianzan_num)
    TextView weiDianZanNum;
    @BindView(R.id.wei_shoucang_num)
    TextView weiShouCangNum;
    @BindView(R.id.details_img)
    ImageView detailsImg;
    @BindView(R.id.home_details_map)
    TextView homeDetilsMap;
    @BindView(R.id.jianjie_rela)
    RelativeLayout jianjieRela;
    @BindView(R.id.viewpager_rela)
    RelativeLayout viewpagerRela;
    /**
     * Four resource ids, all the same mipmap. Near the end of onCreate, each one becomes a new
     * ImageView that is appended to list.
     */
    private int[] img = {R.mipmap.tu, R.mipmap.tu, R.mipmap.tu, R.mipmap.tu};
    private List<ImageView> list;
    /**
     * Taken from the MapView in onCreate once ButterKnife has bound it. It must be set before
     * location() runs, because onLocationChanged moves its camera and adds a marker to it.
     */
    AMap aMap;
    UiSettings uiSettings;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Holds the listener AMap passes to activate and is cleared by deactivate. The first
     * successful fix calls it without a null check, so activate must already have run by then.
     */
    private LocationSource.OnLocationChangedListener mListener = null;
    /**
     * Only the first successful fix recenters the map, adds the marker and writes the address.
     * After that the flag stays false, so the fixes that keep arriving every 2000 ms leave the
     * camera where the user moved it.
     */
    private boolean isFirstLoc = true;
    /**
     * Sent as firm_id in every request and embedded in each share link. It comes straight from the
     * intent extra "isd", so the equals check in onCreate needs that extra to be present.
     */
    private String firmId;
    /**
     * Prefix joined with the relative image paths returned by the picture request, such as
     * doorHeader and each scene and otherData entry, to form full image URLs.
     */
    String baseUrl = "https://www.shop.example/api";

    /**
     * QQ SDK instance created in onCreate; qqShare and qqQzoneShare use it to start their share
     * flows.
     */
    private Tencent tencent;
    /**
     * User id from the "denglu" preferences, or "" when none is stored. It is sent as user_id, and
     * an empty value sends the user to LoginActivity.
     */
    private String id;
    private String tele;
    /**
     * Set by openGaodeMapToGuide before the string is parsed into an intent. The share threads
     * declare a local java.net.URL also named url, which hides this field inside them.
     */
    private String url;
    /**
     * Relative path of the firm's header image, set only when the picture request returns data.
     * Before that it is null, and string concatenation puts the text null into baseUrl +
     * doorHeader for the share image.
     */
    private String doorHeader;
    /**
     * Side length in pixels of the square share thumbnail. createScaledBitmap stretches the header
     * image to 150 by 150 whatever its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * WeChat API handle, created and registered with APP_ID in onCreate before any share button
     * can call sendReq.
     */
    private IWXAPI wxapi;
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";
    /**
     * Package name that haveGaodeMap looks for in the list of installed packages.
     */
    private static final String GAODE_PACKAGE_NAME = "com.autonavi.minimap";
    /**
     * The isLikedFirm callback declares locals with the same names as this field and like, so that
     * callback leaves these fields unchanged.
     */
    private int favorite;
    private int like;

    /**
     * Setup order matters here. The SDK handles are created first, then ButterKnife binds the
     * views, then the MapView receives onCreate, then the ids are read. The network requests and
     * listeners that depend on those ids follow, and map and location setup run last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_details);
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", HomeDetailsActivity.this.getApplicationContext());
        wxapi = WXAPIFactory.createWXAPI(HomeDetailsActivity.this, APP_ID, true);
        wxapi.registerApp(APP_ID);
        // Every @BindView field is null until this call, so it must come before maps.onCreate and
        // any other use of a bound view.
        ButterKnife.bind(this);
        // The MapView has to receive onCreate with the saved state before getMap is called further
        // down; onResume, onPause, onSaveInstanceState and onDestroy forward the rest of the
        // lifecycle.
        maps.onCreate(savedInstanceState);
        Intent intent = getIntent();
        firmId = intent.getStringExtra("isd");
        // Reads the login data as plain strings; the "" defaults are what the login check below
        // tests for.
        SharedPreferences denglu = getSharedPreferences("denglu", MODE_PRIVATE);
        id = denglu.getString("id", "");
        tele = denglu.getString("tele", "");
        iniDate();
        detailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // With a user id and a firm id, the share dialog and the three firm requests are set up.
        // With either one empty, only LoginActivity is started and this activity stays on the back
        // stack. The location setup and the comment request after this block run in both cases.
        if (!id.equals("") && !firmId.equals("")) {
            fenxiangs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog and view are inflated on every click, so each share button's
                    // listener captures that click's dialog.
                    final Dialog dialog = new Dialog(HomeDetailsActivity.this);
                    View vi = LayoutInflater.from(HomeDetailsActivity.this).inflate(R.layout.fenxiang_dialog, null);
                    //拿到分享控件
                    LinearLayout wxFen = vi.findViewById(R.id.wxFen);//微信
                    LinearLayout pyqFen = vi.findViewById(R.id.pyqFen);//朋友圈
                    LinearLayout qqFen = vi.findViewById(R.id.qqFen);//qq
                    LinearLayout kjFen = vi.findViewById(R.id.kjFen);//qq空间
                    LinearLayout wbFen = vi.findViewById(R.id.wbFen);//微博
                    LinearLayout copyFen = vi.findViewById(R.id.copyFen);//复制链接
                    TextView fenxiangFinish = vi.findViewById(R.id.fenxiangFinish);
                    fenxiangFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                        }
                    });
                    qqFen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            qqShare();
                        }
                    });
                    kjFen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            qqQzoneShare();
                        }
                    });
                    wxFen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opening the image URL stream is network I/O, which Android does not
                            // allow on the main thread, so the work runs on a new Thread. Any
                            // exception, including a failed download or a null bitmap, is only
                            // printed, and then no share request is sent.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The webpageUrl is the link used for this share, while
                                        // path opens the mini program page with both the user id
                                        // and the firm id as query parameters.
                                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                                        miniProgramObj.webpageUrl = "http://share.shop.example/?id=" + firmId;
                                        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
                                        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
                                        miniProgramObj.path = "pages/index/index?type=firm&user_id=" + id + "&id=" + firmId;            //小程序页面路径

                                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                                        msg.title = detailsTitle.getText().toString();                    // 小程序消息title
                                        msg.description = jianjieCourse.getText().toString();               // 小程序消息desc

                                        // Downloads the full header image on each share, built
                                        // from baseUrl and the doorHeader that the picture request
                                        // stored.
                                        URL url = new URL(baseUrl + doorHeader);
                                        Bitmap bmp = BitmapFactory.decodeStream(url.openStream());
                                        // The original bitmap is recycled right after scaling
                                        // because only the 150 by 150 copy is used from here on.
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                                        bmp.recycle();
                                        // Packs the thumbnail through bmpToByteArray with a limit
                                        // of 32. That method's loop runs out of quality steps
                                        // before it can shrink anything to that size, so the bytes
                                        // returned are the JPEG at quality 20 unless an earlier
                                        // step already fits.
                                        msg.thumbData = bmpToByteArray(thumbBmp, 32);  // 小程序消息封面图片
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        // The mini program share uses a fixed transaction label,
                                        // while the Moments share below uses the current time in
                                        // milliseconds.
                                        req.transaction = "miniProgram";
                                        req.message = msg;
                                        // WXSceneSession sends the card to a chat; the Moments
                                        // share uses WXSceneTimeline with a plain web page object
                                        // instead.
                                        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
                                        wxapi.sendReq(req);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        }
                    });
                    pyqFen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        WXWebpageObject webpage = new WXWebpageObject();
                                        // Moments gets a WXWebpageObject with the same share link
                                        // that the mini program share uses as its webpageUrl.
                                        webpage.webpageUrl = "http://share.shop.example/?id=" + firmId;
                                        WXMediaMessage msg = new WXMediaMessage(webpage);
                                        msg.title = detailsTitle.getText().toString();                    // 网页消息title
                                        msg.description = jianjieCourse.getText().toString();             // 网页消息desc
                                        URL url = new URL(baseUrl + doorHeader);
                                        Bitmap bmp = BitmapFactory.decodeStream(url.openStream());
                                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
                                        bmp.recycle();
                                        msg.thumbData = bmpToByteArray(thumbBmp, 32);  // 网页消息封面图片
                                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                                        // The current time makes each Moments request's
                                        // transaction string different from the previous one.
                                        req.transaction = String.valueOf(System.currentTimeMillis());
                                        req.message = msg;
                                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                        wxapi.sendReq(req);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).start();
                        }
                    });
                    // The back key cannot cancel this dialog, so fenxiangFinish, or leaving
                    // through a share app, is the only way to close it.
                    dialog.setCancelable(false);
                    dialog.setContentView(vi);
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    // Full-width window combined with bottom gravity and a transparent background,
                    // so the share panel sits along the bottom edge.
                    params.width = WindowManager.LayoutParams.FILL_PARENT;
                    window.setAttributes(params);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    dialog.show();
                }
            });


            //商家图片展示
            OkGo.<String>get("https://www.shop.example/api/firm/getFirmPictureResource")
                    .tag(this)
                    .params("firm_id", firmId)
                    .execute(new StringCallback() {
                        // Picture response: the header image is handled first, then the scene
                        // banner, then the otherData banner. A response without data stops right
                        // after the header step.
                        @Override
                        public void onSuccess(final Response<String> response) {
                            String body = response.body();
                            Gson gson = new Gson();
                            // Gson maps the whole body to GetFirmPicturesBean. The code assumes
                            // the body parses to a non-null bean, because getData is called on it
                            // straight away.
                            GetFirmPicturesBean getFirmPicturesBean = gson.fromJson(body, GetFirmPicturesBean.class);
                            GetFirmPicturesBean.DataBean data = getFirmPicturesBean.getData();
                            if (data != null) {
                                // Kept in the field because the WeChat, Moments, QQ and Qzone
                                // share handlers all build their image URL from it later.
                                doorHeader = data.getDoorHeader();
                                if (doorHeader != null) {
                                    // The mipmap placeholder shows until Glide finishes loading
                                    // baseUrl + doorHeader into detailsImg.
                                    Glide.with(HomeDetailsActivity.this).load(baseUrl + doorHeader).placeholder(R.mipmap.tu).into(detailsImg);
                                }
                            }
                            // Stops here when the response carried no data, so neither banner is
                            // configured and viewpagerRela keeps whatever visibility the layout
                            // gives it.
                            if (data == null) {
                                return;
                            }

                            /**
                             * 店内场景
                             */
                            final List<String> scene = data.getScene();
                            // A null scene list leaves the first banner without data; an empty one
                            // is passed through to XBanner as it is.
                            if (scene != null) {
                                viewpager.setData(scene, null);
                                viewpager.setmAdapter(new XBanner.XBannerAdapter() {
                                    @Override
                                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                                        RequestOptions transForm = new RequestOptions().transform(new GlideRoundTransform(HomeDetailsActivity.this, 3));
                                        // Each banner page loads baseUrl plus the path at that
                                        // position, with GlideRoundTransform at 3 rounding the
                                        // corners.
                                        Glide.with(HomeDetailsActivity.this).load(baseUrl + scene.get(position)).apply(transForm).into((ImageView) view);
                                    }
                                });
                                // Page transitions take 1000 ms.
                                viewpager.setPageChangeDuration(1000);
                                viewpager.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                                        Intent intent = new Intent(HomeDetailsActivity.this, DaTuMainActivity.class);
                                        // The cast works only because Gson builds List fields as
                                        // ArrayList. DaTuMainActivity receives the whole list as
                                        // "tu" and the tapped index as "weizhi".
                                        intent.putStringArrayListExtra("tu", (ArrayList<String>) scene);
                                        intent.putExtra("weizhi", position);
                                        startActivity(intent);
                                    }
                                });
                            }

                            /**
                             * 其他
                             */
                            final List<String> otherData = data.getOtherData();
                            // Unlike scene, otherData is used without a null check, so the
                            // response must include it. An empty list hides viewpagerRela; a
                            // non-empty one shows it and fills the second banner the same way as
                            // the first.
                            if (otherData.size() != 0) {
                                viewpagerRela.setVisibility(View.VISIBLE);
                                viewpagers.setData(otherData, null);
                                viewpagers.setmAdapter(new XBanner.XBannerAdapter() {
                                    @Override
                                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                                        RequestOptions transForm = new RequestOptions().transform(new GlideRoundTransform(HomeDetailsActivity.this, 3));
                                        Glide.with(HomeDetailsActivity.this).load(baseUrl + otherData.get(position)).apply(transForm).into((ImageView) view);
                                    }
                                });
                                viewpagers.setPageChangeDuration(1000);
                                viewpagers.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                                        Intent intent = new Intent(HomeDetailsActivity.this, DaTuMainActivity.class);
                                        intent.putStringArrayListExtra("tu", (ArrayList<String>) otherData);
                                        intent.putExtra("weizhi", position);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                viewpagerRela.setVisibility(View.GONE);
                            }

                        }
                    });

            //获取基本信息
            OkGo.<String>get("https://www.shop.example/api/firm/getFirmInfo")
                    .tag(this)
                    .params("firm_id", firmId)
                    .params("user_id", id)
                    .execute(new StringCallback() {
                        // Stored in the callback object rather than a local, so the dial,
                        // dial-dialog and pay listeners created inside onSuccess all read the same
                        // parsed data.
                        private GetFirmInfoBean.DataBean data;

                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            Gson gson = new Gson();
                            // A null data leaves every view from the layout untouched, including
                            // the takePhone and goFuKuan click handlers.
                            GetFirmInfoBean getFirmInfoBean = gson.fromJson(body, GetFirmInfoBean.class);
                            data = getFirmInfoBean.getData();
                            if (data != null) {
                                // Appending "" turns the numbers, or a null value, into text; a
                                // missing business-hours value shows as null.
                                yingyeDate.setText(data.getBusinessHours() + "");
                                weiDianZanNum.setText(data.getLikes() + "");
                                weiShouCangNum.setText(data.getFavorites() + "");
                                detailsTitle.setText(data.getFullName());
                                // Each tap builds a new bottom dialog whose button label and dial
                                // Uri both come from data.getPhoneNumber().
                                takePhone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //拨打电话
                                        final Dialog dialog = new Dialog(HomeDetailsActivity.this);
                                        View vi = LayoutInflater.from(HomeDetailsActivity.this).inflate(R.layout.boda, null);
                                        Button takeBo = vi.findViewById(R.id.takeBo);
                                        Button cancle = vi.findViewById(R.id.cancle);
                                        takeBo.setText("拨打：" + data.getPhoneNumber());
                                        cancle.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.cancel();
                                            }
                                        });
                                        takeBo.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // ACTION_DIAL only opens the dialer with the number
                                                // filled in, so no call permission is needed and the
                                                // user still confirms the call.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                Uri telUri = Uri.parse("tel:" + data.getPhoneNumber());
                                                intent.setData(telUri);
                                                startActivity(intent);
                                            }
                                        });
                                        dialog.setCancelable(false);
                                        dialog.setContentView(vi);

                                        // Read only after setContentView, which gives the view its
                                        // layout parameters; the width is then set to the full
                                        // screen width in pixels.
                                        ViewGroup.LayoutParams params = vi.getLayoutParams();
                                        params.width = getResources().getDisplayMetrics().widthPixels;

                                        vi.setLayoutParams(params);
                                        //设置Dialog从底部出现
                                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                                        //设置背景透明
                                        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                                        //显示
                                        dialog.show();
                                    }
                                });
                                // A null introduction hides the whole jianjieRela section instead
                                // of showing empty text.
                                String introduction = data.getIntroduction();
                                if (introduction != null) {
                                    jianjieRela.setVisibility(View.VISIBLE);
                                    jianjieCourse.setText(introduction);
                                }else{
                                    jianjieRela.setVisibility(View.GONE);
                                }

                                final double latitude = data.getLatitude();
                                final double longitude = data.getLongitude();
                                // goToGaode only attaches a click listener to dingweis that
                                // carries these coordinates and the address; no map app is opened
                                // until the user taps it.
                                goToGaode(latitude,longitude,data.getAddress());

                                // PayDemoActivity receives the firm id and full name from this
                                // same response as "shangjiaId" and "shangjiaName".
                                goFuKuan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(HomeDetailsActivity.this, PayDemoActivity.class);
                                        intent.putExtra("shangjiaId", data.getFirmId());
                                        intent.putExtra("shangjiaName", data.getFullName());
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    });
            //是否点赞、收藏
            OkGo.<String>get("https://www.shop.example/api/firm/isLikedFirm")
                    .tag(this)
                    .params("firm_id", firmId)
                    .params("user_id", id)
                    .execute(new StringCallback() {
                        // Like and favorite state: each value sets the initial checked mark, and
                        // both branches of each value attach the same request. After a successful
                        // request, getFirmInfo is fetched again so the counters and texts on
                        // screen match the server.
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            Gson gson = new Gson();
                            IsDianZanBean dianZanBean = gson.fromJson(body, IsDianZanBean.class);
                            IsDianZanBean.DataBean data = dianZanBean.getData();
                            // A value of 0 means the box starts unchecked; any other value starts
                            // it checked. The CheckBox then flips its own mark on each tap,
                            // independently of the server result.
                            int favorite = data.getFavorite();
                            int like = data.getLike();
                            if (favorite == 0) {
                                weiShouCang.setChecked(false);
                                weiShouCang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Inside the anonymous listener, this in tag(this) is the
                                        // listener object, not the activity, so the request is
                                        // tagged with that listener.
                                        OkGo.<String>get("https://www.shop.example/api/firm/favoriteFirm")
                                                .tag(this)
                                                .params("firm_id", firmId)
                                                .params("user_id", id)
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        String body = response.body();
                                                        Gson gson = new Gson();
                                                        ShouCangBean shouCangBean = gson.fromJson(body, ShouCangBean.class);
                                                        // rtnCode 0 triggers the refresh request; any other
                                                        // code only shows rtnMsg in a toast, and the
                                                        // checkbox keeps the mark the tap gave it.
                                                        if (shouCangBean.getRtnCode() == 0) {
                                                            OkGo.<String>get("https://www.shop.example/api/firm/getFirmInfo")
                                                                    .tag(this)
                                                                    .params("firm_id", firmId)
                                                                    .params("user_id", id)
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String body = response.body();
                                                                            Gson gson = new Gson();
                                                                            GetFirmInfoBean getFirmInfoBean = gson.fromJson(body, GetFirmInfoBean.class);

                                                                            // The refresh writes the same fields as the first
                                                                            // info request plus the introduction text. It does
                                                                            // not touch jianjieRela's visibility and sets no
                                                                            // click handlers.
                                                                            GetFirmInfoBean.DataBean firmInfo = getFirmInfoBean.getData();
                                                                            yingyeDate.setText(firmInfo.getBusinessHours() + "");
                                                                            weiDianZanNum.setText(firmInfo.getLikes() + "");
                                                                            weiShouCangNum.setText(firmInfo.getFavorites() + "");
                                                                            detailsTitle.setText(firmInfo.getFullName());
                                                                            jianjieCourse.setText(firmInfo.getIntroduction());
                                                                        }
                                                                    });
                                                        } else {
                                                            Toast.makeText(HomeDetailsActivity.this, shouCangBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                    }
                                });
                            } else {
                                // Same favoriteFirm request as the unchecked branch; only the
                                // starting checked mark differs.
                                weiShouCang.setChecked(true);
                                weiShouCang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        OkGo.<String>get("https://www.shop.example/api/firm/favoriteFirm")
                                                .tag(this)
                                                .params("firm_id", firmId)
                                                .params("user_id", id)
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        String body = response.body();
                                                        Gson gson = new Gson();
                                                        ShouCangBean shouCangBean = gson.fromJson(body, ShouCangBean.class);
                                                        if (shouCangBean.getRtnCode() == 0) {
                                                            OkGo.<String>get("https://www.shop.example/api/firm/getFirmInfo")
                                                                    .tag(this)
                                                                    .params("firm_id", firmId)
                                                                    .params("user_id", id)
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String body = response.body();
                                                                            Gson gson = new Gson();
                                                                            GetFirmInfoBean getFirmInfoBean = gson.fromJson(body, GetFirmInfoBean.class);
                                                                            GetFirmInfoBean.DataBean data = getFirmInfoBean.getData();
                                                                            yingyeDate.setText(data.getBusinessHours() + "");
                                                                            weiDianZanNum.setText(data.getLikes() + "");
                                                                            weiShouCangNum.setText(data.getFavorites() + "");
                                                                            detailsTitle.setText(data.getFullName());
                                                                            jianjieCourse.setText(data.getIntroduction());
                                                                        }
                                                                    });
                                                        } else {
                                                            Toast.makeText(HomeDetailsActivity.this, shouCangBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                    }
                                });
                            }
                            // Like handling mirrors favorite handling, but calls likeFirm and
                            // parses the reply as DianZanBean.
                            if (like == 0) {
                                weiDianZan.setChecked(false);
                                weiDianZan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        OkGo.<String>get("https://www.shop.example/api/firm/likeFirm")
                                                .tag(this)
                                                .params("firm_id", firmId)
                                                .params("user_id", id)
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        String body = response.body();
                                                        Gson gson = new Gson();
                                                        DianZanBean dianZanBean = gson.fromJson(body, DianZanBean.class);

                                                        // On rtnCode 0, getFirmInfo is requested again so
                                                        // weiDianZanNum shows the server's new like count
                                                        // instead of a count worked out on the device.
                                                        if (dianZanBean.getRtnCode() == 0) {
                                                            OkGo.<String>get("https://www.shop.example/api/firm/getFirmInfo")
                                                                    .tag(this)
                                                                    .params("firm_id", firmId)
                                                                    .params("user_id", id)
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String body = response.body();
                                                                            Gson gson = new Gson();
                                                                            GetFirmInfoBean getFirmInfoBean = gson.fromJson(body, GetFirmInfoBean.class);

                                                                            GetFirmInfoBean.DataBean firmInfo = getFirmInfoBean.getData();
                                                                            yingyeDate.setText(firmInfo.getBusinessHours() + "");
                                                                            weiDianZanNum.setText(firmInfo.getLikes() + "");
                                                                            weiShouCangNum.setText(firmInfo.getFavorites() + "");
                                                                            detailsTitle.setText(firmInfo.getFullName());
                                                                            jianjieCourse.setText(firmInfo.getIntroduction());
                                                                        }
                                                                    });
                                                        } else {
                                                            Toast.makeText(HomeDetailsActivity.this, dianZanBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                                        }

                                                    }
                                                });

                                    }
                                });
                            } else {
                                // Starts checked for any non-zero like value; a tap sends the same
                                // likeFirm request as the unchecked branch.
                                weiDianZan.setChecked(true);
                                weiDianZan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        OkGo.<String>get("https://www.shop.example/api/firm/likeFirm")
                                                .tag(this)
                                                .params("firm_id", firmId)
                                                .params("user_id", id)
                                                .execute(new StringCallback() {
                                                    @Override
                                                    public void onSuccess(Response<String> response) {
                                                        String body = response.body();
                                                        Gson gson = new Gson();
                                                        DianZanBean dianZanBean = gson.fromJson(body, DianZanBean.class);
                                                        if (dianZanBean.getRtnCode() == 0) {
                                                            OkGo.<String>get("https://www.shop.example/api/firm/getFirmInfo")
                                                                    .tag(this)
                                                                    .params("firm_id", firmId)
                                                                    .params("user_id", id)
                                                                    .execute(new StringCallback() {
                                                                        @Override
                                                                        public void onSuccess(Response<String> response) {
                                                                            String body = response.body();
                                                                            Gson gson = new Gson();
                                                                            GetFirmInfoBean getFirmInfoBean = gson.fromJson(body, GetFirmInfoBean.class);

                                                                            GetFirmInfoBean.DataBean firmInfo = getFirmInfoBean.getData();
                                                                            yingyeDate.setText(firmInfo.getBusinessHours() + "");
                                                                            weiDianZanNum.setText(firmInfo.getLikes() + "");
                                                                            weiShouCangNum.setText(firmInfo.getFavorites() + "");
                                                                            detailsTitle.setText(firmInfo.getFullName());
                                                                            jianjieCourse.setText(firmInfo.getIntroduction());
                                                                        }
                                                                    });
                                                        } else {
                                                            Toast.makeText(HomeDetailsActivity.this, dianZanBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                                                        }

                                                    }
                                                });
                                    }
                                });
                            }
                        }
                    });
        } else {
            // No finish follows, so pressing back from the login screen returns here with the
            // share, pay, dial and navigation buttons left unwired.
            startActivity(new Intent(HomeDetailsActivity.this, LoginActivity.class));
        }

        // Builds one ImageView for each entry of img, four in all, and keeps them in list.
        list = new ArrayList<>();
        for (int i = 0; i < img.length; i++) {
            ImageView view = new ImageView(this);
            view.setImageResource(img[i]);
            list.add(view);
        }

        // getMap is taken only once. It has to run after maps.onCreate, which happened above.
        if (aMap == null) {
            aMap = maps.getMap();
        }
        uiSettings = aMap.getUiSettings();
        // Registering this activity as the location source and then enabling my-location is what
        // makes AMap call activate and hand over mListener.
        aMap.setLocationSource(this);
        uiSettings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        // Location starts only after aMap and the location source are ready, because the first fix
        // uses both.
        location();

        /**
         * 评论列表
         */
        OkGo.<String>get("https://www.shop.example/api/comment/getCommentList")
                .tag(this)
                .params("firm_id", firmId)
                .params("user_id", id)
                .execute(new StringCallback() {
                    // The comment list is requested outside the login check, so it also runs when
                    // id or firmId is empty. A non-zero rtnCode leaves the list and its heading
                    // unchanged.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        PingLunListBean pingLunListBean = gson.fromJson(body, PingLunListBean.class);
                        if (pingLunListBean.getRtnCode() == 0) {
                            PingLunListBean.DataBean data = pingLunListBean.getData();
                            int total = data.getTotal();
                            // The heading shows the server's total, which can differ from the
                            // number of rows returned in this response.
                            pinglun.setText("用户评论(" + total + ")");
                            List<PingLunListBean.DataBean.RowsBean> rows = data.getRows();
                            // The layout manager and adapter are set on each successful response,
                            // and the adapter is built with the returned rows.
                            pinglunRecy.setLayoutManager(new LinearLayoutManager(HomeDetailsActivity.this));
                            PingjiaHomeAdapter pingjiaHomeAdapter = new PingjiaHomeAdapter(rows, HomeDetailsActivity.this);
                            pinglunRecy.setAdapter(pingjiaHomeAdapter);
                        }
                    }
                });
    }

    private void iniDate() {

    }

    /**
     * The arguments are captured at call time, so a later call replaces the listener with new
     * coordinates.
     */
    private void goToGaode(double latitude,double longitude,String address) {
        dingweis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Converts the doubles with String.valueOf for MapUtils.openMapToGuide, which gets
                // the activity, latitude, longitude and address.
                String myLatitude = String.valueOf(latitude);
                String myLongitude = String.valueOf(longitude);
                MapUtils.openMapToGuide(HomeDetailsActivity.this, myLatitude, myLongitude, address);
            }
        });
    }

    /**
     * Builds an ACTION_VIEW intent in the default category, logs the coordinates, stores the route
     * string in the url field and starts whatever activity handles that Uri.
     */
    private void openGaodeMapToGuide(double latitude, double longitude, String address) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Log.i("高德定位：", "经度：" + longitude + " ,纬度：" + latitude);
        if (latitude != 0 && longitude != 0) {
            url = "//route/plan/?sid=&slat=39.92848272&slon=116.39560823&sname=A&did=&dlat=39.98848272&dlon=116.47560823&dname=B&dev=0&t=0";
        } else {
            url = "//route/plan/?sid=&slat=39.92848272&slon=116.39560823&sname=A&did=&dlat=39.98848272&dlon=116.47560823&dname=B&dev=0&t=0";
        }
        intent.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException when no installed app handles the Uri.
        startActivity(intent);
    }

    private void openBrowserToGuide(double latitude, double longitude, String address) {

    }

    /**
     * Static, so it outlives any single activity. initPackageManager appends without clearing, so
     * each call adds every installed package again; contains still works with the repeats.
     */
    private static List<String> mPackageNames = new ArrayList<>();

    /**
     * Refills the package list and then tests it for GAODE_PACKAGE_NAME, so each call queries the
     * PackageManager again.
     */
    private boolean haveGaodeMap() {
        initPackageManager();
        return mPackageNames.contains(GAODE_PACKAGE_NAME);

    }

    /**
     * 获取到包管理器
     */
    public void initPackageManager() {
        PackageManager pManager = getPackageManager();
        // Flag 0 asks for package entries without extra details. A null result adds nothing to the
        // list.
        List<PackageInfo> pInfos = pManager.getInstalledPackages(0);
        if (pInfos != null) {
            for (int i = 0; i < pInfos.size(); i++) {
                String packName = pInfos.get(i).packageName;
                mPackageNames.add(packName);
            }
        }
    }

    /**
     * Continuous high-accuracy location with address lookup and mock locations refused, reporting
     * every 2000 ms to onLocationChanged. The client runs until onDestroy stops it.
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
     * qq分享
     */
    public void qqShare() {
        // Uses the QQ SDK's literal Bundle keys. Title, summary, link and image are read at tap
        // time from the title view, the introduction view, firmId and doorHeader.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", detailsTitle.getText().toString());
        params.putString("summary", jianjieCourse.getText().toString());
        params.putString("targetUrl", "http://share.shop.example/?id=" + firmId);
        params.putString("imageUrl", baseUrl + doorHeader);
        params.putString("appName", "排排惠");
        tencent.shareToQQ(this, params, new ShareUiListener());
    }

    /**
     * qq空间
     */
    public void qqQzoneShare() {
        // Same content as qqShare, but with req_type 0 and sent through shareToQzone.
        Bundle params = new Bundle();
        params.putInt("req_type", 0);
        params.putString("title", detailsTitle.getText().toString());
        params.putString("summary", jianjieCourse.getText().toString());
        params.putString("targetUrl", "http://share.shop.example/?id=" + firmId);
        params.putString("imageUrl", baseUrl + doorHeader);
        params.putString("appName", "排排惠");
        tencent.shareToQzone(this, params, new ShareUiListener());
    }

    /**
     * Receives the QQ SDK's complete, error and cancel callbacks for both share methods; each body
     * is empty, so the outcome of a share changes nothing on screen.
     */
    private class ShareUiListener implements IUiListener {

        @Override
        public void onComplete(Object object) {

        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {
        }
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void onLoginSuccess(Object result) {

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView must receive the activity's resume and pause calls to start and stop its
        // rendering.
        maps.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        maps.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView store its own state in the bundle that onCreate passes back to
        // maps.onCreate.
        maps.onSaveInstanceState(outState);
    }


    /*
    定位监听器
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location or a non-zero error code skips all map updates and only logs the error.
        // Only a success while isFirstLoc is still true reaches the code that moves the camera,
        // calls mListener, adds the marker and writes the address.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLocationDetail();//定位详情
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                // 如果不设置标志位，此时再拖动地图时，它会不断将地图移动到当前的位置
                if (isFirstLoc) {
                    //设置缩放级别
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
                    //将地图移动到定位点
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    //点击定位按钮 能够将地图的中心移动到定位点
                    mListener.onLocationChanged(aMapLocation);
                    //添加图钉
                    aMap.addMarker(getMarkerOptions(aMapLocation));
                    //获取定位信息
                    StringBuffer buffer = new StringBuffer();
                    // Country, province, city, district, street and street number are joined with
                    // no separators; the same joined string is built three times in this block.
                    buffer.append(aMapLocation.getCountry() + "" + aMapLocation.getProvince() + "" + aMapLocation.getCity() + "" + aMapLocation.getDistrict() + "" + aMapLocation.getStreet() + "" + aMapLocation.getStreetNum());
                    // Cleared before the text measurement below, so even if that measurement
                    // throws, later fixes will not recenter the map again.
                    isFirstLoc = false;
                    dizhis.setText(aMapLocation.getCountry() + "" + aMapLocation.getProvince() + "" + aMapLocation.getCity() + "" + aMapLocation.getDistrict() + "" + aMapLocation.getStreet() + "" + aMapLocation.getStreetNum());
                    float wid = dizhis.getLayout().getLineWidth(0) / (dizhis.getLayout().getLineEnd(0) + 1);//测出每个字符的大小
                    // How many characters of that width fit across the view. For example, a 400 px
                    // wide view at 20 px per character fits 20.
                    int totalnum = (int) Math.floor(dizhis.getWidth() / wid);//单行最大字符个数
                    StringBuilder dat = new StringBuilder(aMapLocation.getCountry() + "" + aMapLocation.getProvince() + "" + aMapLocation.getCity() + "" + aMapLocation.getDistrict() + "" + aMapLocation.getStreet() + "" + aMapLocation.getStreetNum());
                    // Puts a space just before the estimated line end, clamped to the text length.
                    // With totalnum 20 and 30 characters it goes in at index 19; with 12
                    // characters it goes in at 11; with empty text it goes in at 0.
                    dat.insert(Math.max(0, Math.min(totalnum, dat.length()) - 1), " ");// 一行放得下时totalnum超出长度
                    // 把图片设置到对应的位置;
                    SpannableString addressSpan = new SpannableString(dat.toString() + " ");
                    // Loads the pin drawable that the image span below will draw.
                    Drawable pin = getResources().getDrawable(R.mipmap.zuo);//创建一个drawable
                    // 调用setBounds设置大小
                    pin.setBounds(5, 0, pin.getIntrinsicWidth(), pin.getIntrinsicHeight()); //getIntrinsicWidth():获取原始宽度
                    ImageSpan imageSpan = new ImageSpan(pin, ImageSpan.ALIGN_BASELINE);
                    // The span covers only the trailing space appended one line above, the single
                    // character kept for the pin.
                    addressSpan.setSpan(imageSpan, addressSpan.length() - 1, addressSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Set only on the first fix, so tapping the address opens MapActivity from
                    // then on.
                    dizhis.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(HomeDetailsActivity.this, MapActivity.class));
                        }
                    });
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 定位点的marker
     **/
    private MarkerOptions getMarkerOptions(AMapLocation location) {
        // Marker for the first fix, using the weizhi icon at the fix's coordinates. Its title is
        // the joined address without the street number, and period 60 is the frame interval for
        // refreshing the icon.
        MarkerOptions options = new MarkerOptions();
        //设置图标样式
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.weizhi));
        //设置marker当前位置的位置
        options.position(new LatLng(location.getLatitude(), location.getLongitude()));
        //设置marker的标题
        StringBuffer buffer = new StringBuffer();
        buffer.append(location.getCountry() + "" + location.getProvince() + "" + location.getCity() + "" + location.getDistrict() + "" + location.getStreet());
        options.title(buffer.toString());
        //设置多少帧刷新一次图片资源
        options.period(60);
        return options;
    }

    /**
     * Returns the PNG bytes when they are already within maxkb. Otherwise it re-encodes as JPEG at
     * quality 100, 90 and so on down to 20 (at most nine passes), and stops early as soon as one
     * fits. It stops when options reaches 10, so the last bytes returned can still be larger than
     * maxkb.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, int maxkb) {
        //参数maxkb是压缩结果允许的最大字节数
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int options = 100;
        // PNG ignores the quality value, so this first pass is lossless and often larger than any
        // of the JPEG passes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);//如果png类型设置为100不会压缩
        while (output.toByteArray().length > maxkb && options != 10) {
            //压缩后仍大于maxkb则继续压缩
            output.reset();//清空output
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);//这里压缩options%，把压缩后的数据存放到output中
            options -= 10;//每次都减少10
        }
        return output.toByteArray();
    }

    /*
      设置一些amap的属性
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // AMap calls this after setMyLocationEnabled(true); the stored listener is what the first
        // fix uses to move the my-location layer.
        mListener = listener;
    }

    @Override
    public void deactivate() {
        // Cleared when AMap stops using this source.
        mListener = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        maps.onDestroy();
        // The location client is always created by location() in onCreate, so it exists here. It
        // is stopped before being destroyed so no further callbacks arrive.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
    }
}
