/*
 * Hosts the app's four main pages in a pager and switches between them from a bottom bar of four
 * tabs, each tab swapping a pair of images to mark the selected page. onCreate binds the views,
 * reads the stored login id, builds the page list and sends every tab click to onClick. On Android
 * 6.0 and up it asks for storage and camera permissions when read-storage access is missing. A
 * scan button starts the code scanner for a result. onActivityResult reads the scanned text's type
 * and id values and sends one of three network requests, which either opens a payment screen or
 * shows the server's message.
 */
package com.torralin.buy.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.BindRecommendationBena;
import com.torralin.buy.model.bean.QrCodeBean;
import com.torralin.buy.model.bean.YunybdglyBean;
import com.torralin.buy.utils.CustomScrollViewPager;
import com.torralin.buy.view.adapter.FragmentAdapter;
import com.torralin.buy.view.fragment.FaXianFragment;
import com.torralin.buy.view.fragment.HomeFragment;
import com.torralin.buy.view.fragment.MessageFragment;
import com.torralin.buy.view.fragment.MyFragment;
import com.torralin.buy.view.zxing.android.CaptureActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HomeMainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Pager holding the four pages; page index 0 to 3 follows the order the fragments are added to
     * list in onCreate, and onClick relies on that order.
     */
    CustomScrollViewPager frag;
    /**
     * Each tab has two images, a Dj one and a Bs one, and onClick shows exactly one of each pair;
     * see onClick for which one marks the selected tab.
     */
    ImageView imageMoveiDj;
    ImageView imageMoveiBs;
    LinearLayout layOne;
    ImageView imageCinemDj;
    ImageView imageCinemBs;
    LinearLayout layTwo;
    ImageView imageMessageDj;
    ImageView imageMessageBs;
    LinearLayout layThree;
    ImageView imageWodeDj;
    ImageView imageWodeBs;
    LinearLayout layFour;
    /**
     * Scan button; its click listener in onCreate opens the code scanner.
     */
    ImageView saoma;
    private List<Fragment> list;
    /**
     * Order matches the pages in list: home, discover, messages, me.
     */
    private int[] icon = {//底部图标
            R.mipmap.shouye,
            R.mipmap.faxian,
            R.mipmap.xiaoxi,
            R.mipmap.wode
    };
    /**
     * Tab titles in the same order as icon and the page list.
     */
    private String[] titles = {
            "首页",
            "发现",
            "消息",
            "我的"
    };

    /**
     * Login id read once in onCreate, empty when nothing is stored; the scan requests send it as
     * user_id, while the lay_four branch of onClick reads the preference again instead of using
     * this field.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_main);
        // Assigns the view fields through the matching binder; it must follow setContentView so
        // the views exist, and precede the listener setup below, which would otherwise hit null
        // fields.
        ButterKnife.bind(HomeMainActivity.this);
        //获取登录后存储的id
        SharedPreferences sharedPreferences = getSharedPreferences("denglu", Context.MODE_PRIVATE);
        id = sharedPreferences.getString("id", "");
        list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new FaXianFragment());
        list.add(new MessageFragment());
        list.add(new MyFragment());
        // A limit of 4 keeps every page alive, since no page is more than 3 positions from
        // another, so pages are not rebuilt when switching tabs.
        frag.setOffscreenPageLimit(list.size());
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), list);
        frag.setAdapter(adapter);
        // Serves the pages straight from list: position 2 gives the MessageFragment and getCount
        // is 4.
        frag.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }


            @Override
            public int getCount() {
                return list.size();
            }
        });
        // Removes any page-change listeners, so nothing here updates the tab images on a swipe;
        // they change only through onClick.
        frag.clearOnPageChangeListeners();
        frag.setOnClickListener(this);

        // All four tabs share onClick, which tells them apart by view id.
        layOne.setOnClickListener(this);
        layTwo.setOnClickListener(this);
        layThree.setOnClickListener(this);
        layFour.setOnClickListener(this);

        //判断是否6.0,Android6.0以上需要申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请存储和摄像头权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
        }
        //跳往扫二维码界面, granted or not: without the camera the scanner says so and closes
        saoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeMainActivity.this, CaptureActivity.class);
                // Request code 10 is the value onActivityResult checks before reading the scan.
                startActivityForResult(intent, 10);
            }
        });

    }

    /**
     * 點擊事件的實現
     */
    @Override
    public void onClick(View v) {
        // The home tab's pair works the other way round from the rest: its Bs image shows when
        // home is selected, while for discover, messages and me the Dj image marks the selection.
        // For example lay_two hides imageCinemBs and imageMoveiBs, shows their Dj images, and
        // shows the Bs images for messages and me.
        switch (v.getId()) {
            case R.id.lay_one:
                imageMoveiBs.setVisibility(View.VISIBLE);
                imageMoveiDj.setVisibility(View.GONE);
                imageMessageBs.setVisibility(View.VISIBLE);
                imageMessageDj.setVisibility(View.GONE);
                imageWodeBs.setVisibility(View.VISIBLE);
                imageWodeDj.setVisibility(View.GONE);
                imageCinemBs.setVisibility(View.VISIBLE);
                imageCinemDj.setVisibility(View.GONE);
                frag.setCurrentItem(0);
                break;
            case R.id.lay_four:
                // Reads the stored id again at click time, so a login finished after onCreate is
                // seen here; an empty id opens LoginActivity and leaves both the page and the tab
                // images as they were.
                String id = getSharedPreferences("denglu", MODE_PRIVATE).getString("id", "");
                if (id.equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {

                    imageWodeBs.setVisibility(View.GONE);
                    imageWodeDj.setVisibility(View.VISIBLE);
                    imageMoveiBs.setVisibility(View.GONE);
                    imageMoveiDj.setVisibility(View.VISIBLE);
                    imageCinemBs.setVisibility(View.VISIBLE);
                    imageCinemDj.setVisibility(View.GONE);
                    imageMessageBs.setVisibility(View.VISIBLE);
                    imageMessageDj.setVisibility(View.GONE);
                    // Page 3 is the MyFragment added last in onCreate.
                    frag.setCurrentItem(3);
                }
                break;

            case R.id.lay_two:
                imageCinemBs.setVisibility(View.GONE);
                imageCinemDj.setVisibility(View.VISIBLE);
                imageMoveiBs.setVisibility(View.GONE);
                imageMoveiDj.setVisibility(View.VISIBLE);
                imageMessageBs.setVisibility(View.VISIBLE);
                imageMessageDj.setVisibility(View.GONE);
                imageWodeBs.setVisibility(View.VISIBLE);
                imageWodeDj.setVisibility(View.GONE);
                frag.setCurrentItem(1);
                break;
            case R.id.lay_three:
                imageMessageBs.setVisibility(View.GONE);
                imageMessageDj.setVisibility(View.VISIBLE);
                imageMoveiBs.setVisibility(View.GONE);
                imageMoveiDj.setVisibility(View.VISIBLE);
                imageCinemBs.setVisibility(View.VISIBLE);
                imageCinemDj.setVisibility(View.GONE);
                imageWodeBs.setVisibility(View.VISIBLE);
                imageWodeDj.setVisibility(View.GONE);
                frag.setCurrentItem(2);
                break;
        }
    }

    /**
     * 扫码接口
     * id字符串为二维码对应中的参数值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is never checked; only the null tests on data and extras stop an empty
        // scanner result from being read.
        if (requestCode == 10) {
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                try {
                    // The scanned text is treated as a URI with query values: a text ending in
                    // ?type=pay&id=42 gives codeType "pay" and codeId "42".
                    Uri uri = Uri.parse(bundle.getString("codedContent"));
                    String codeId = uri.getQueryParameter("id");
                    String codeType = uri.getQueryParameter("type");
                    // A text without a type value gives null here, and the exception from calling
                    // equals on it lands in the catch below, so such a code does nothing; a type
                    // other than pay, user or eroc also sends nothing.
                    if (codeType.equals("pay")) {//商家二维码
                        // Looks up the merchant behind the code; the request is tagged with this
                        // activity so it can be cancelled by tag together with the other scan
                        // requests.
                        OkGo.<String>get("https://api.shop.example/api/firm/getFirmPaymentInfo")
                                .tag(this)
                                .params("qr_code", "" + codeId)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        QrCodeBean qrCodeBean = gson.fromJson(body, QrCodeBean.class);
                                        // A rtnCode of 0 means success; the merchant's id and name
                                        // are handed to the payment screen as extras.
                                        if (qrCodeBean.getRtnCode() == 0) {
                                            QrCodeBean.DataBean data = qrCodeBean.getData();
                                            Intent intent = new Intent(HomeMainActivity.this, PayDemoActivity.class);
                                            intent.putExtra("shangjiaId", data.getFirmId());
                                            intent.putExtra("shangjiaName", data.getFullName());
                                            startActivity(intent);
                                        } else {
                                            // Any other code shows the server's message; nothing
                                            // in this callback handles a request that fails
                                            // outright.
                                            Toast.makeText(HomeMainActivity.this, "" + qrCodeBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    } else if (codeType.equals("user")) {//用户二维码
                        // Binds the scanned user as the recommender of the logged-in user, sending
                        // the id field read in onCreate.
                        OkGo.<String>get("https://api.shop.example/api/user/bindRecommendation")
                                .tag(this)
                                .params("recommendation_id", "" + codeId)
                                .params("user_id", "" + id)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        BindRecommendationBena bindRecommendationBena = gson.fromJson(body, BindRecommendationBena.class);
                                        // Both outcomes show the server's message, so success and
                                        // failure differ only in its text.
                                        if (bindRecommendationBena.getRtnCode() == 0) {
                                            Toast.makeText(HomeMainActivity.this, "" + bindRecommendationBena.getRtnMsg(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(HomeMainActivity.this, "" + bindRecommendationBena.getRtnMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    } else if (codeType.equals("eroc")) {
                        // Binds the logged-in user to the scanned eroc id; the reply is handled
                        // the same way as in the user branch.
                        OkGo.<String>get("https://api.shop.example/api/eroc/bindingPrincipal")
                                .tag(this)
                                .params("user_id", "" + id)
                                .params("eroc_id", "" + codeId)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        YunybdglyBean yunybdglyBean = gson.fromJson(body, YunybdglyBean.class);
                                        if (yunybdglyBean.getRtnCode() == 0) {
                                            Toast.makeText(HomeMainActivity.this, "" + yunybdglyBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(HomeMainActivity.this, "" + yunybdglyBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                } catch (Exception e) {
                    // Any exception from parsing the text, reading its type or sending a request
                    // is caught here and its message discarded, so the user sees no error.
                    e.getLocalizedMessage();
                }
            }
        }
    }
}
