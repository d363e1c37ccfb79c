/*
 * Shows a two-column grid of firms that match a keyword, fetched from the recommend-firm-list
 * endpoint using the stored longitude and latitude, the keyword and a sort key. initData reads the
 * keyword from the launching intent and the coordinates from the "jingwei" preferences, fills the
 * search box, then sends a first request. Later requests are sent when the box text changes or a
 * tab is selected. Each tab stores its sort key in the shared type field before sending, and
 * text-change requests reuse whatever key was last stored. Every response is parsed with Gson and
 * either drawn into the grid, whose items open HomeDetailsActivity with the firm id, or replaced
 * by the empty-state view.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.ShoppListBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.SouRecyAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * The LoginPresenter is supplied through providePresenter, but this class never calls it, and both
 * contract callbacks are left empty; every search request here goes directly through OkGo.
 */
public class SearchMainActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    /**
     * Single endpoint for every request in this class; each call adds the same four query
     * parameters: lon, lat, key_word and sort.
     */
    private static final String RECOMMEND_FIRM_LIST_URL = "https://api.example/api/query/recommendFirmList";

    @BindView(R.id.searchBack)
    RelativeLayout searchBack;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.tabLayouts)
    TabLayout tabLayouts;
    @BindView(R.id.search_submit)
    TextView searchSubmit;
    @BindView(R.id.fragemtnOne_recy)
    RecyclerView fragemtnOneRecy;
    @BindView(R.id.shopps)
    ImageView shopps;
    /**
     * Empty-state container. Every response handler toggles it together with the grid, so after
     * any response exactly one of the two is visible: this view for zero rows, the grid otherwise.
     */
    @BindView(R.id.wudian)
    RelativeLayout wudian;
    /**
     * Longitude as a string, read once in initData; it is an empty string when nothing was saved,
     * and it is sent as-is in every request.
     */
    private String jingdu;
    /**
     * Latitude, read and sent the same way as jingdu.
     */
    private String weidu;
    /**
     * Current sort key sent as the sort parameter. It starts empty, which matches tab 0, and
     * onTabSelected overwrites it with grade, likes or _dist_ for tabs 1 to 3. The text watcher
     * reads it at send time, so typing after picking a tab keeps that sort.
     */
    private String type = "";

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_search_main;
    }

    @Override
    protected void initView() {
    }

    /**
     * Builds the whole screen in a fixed order: bind the views, restore the keyword and
     * coordinates, add the back and text listeners, send the first search, then add the tabs and
     * their listener. The views and fields must be set before any request callback can run,
     * because every callback writes to the grid and the empty view.
     */
    @Override
    protected void initData() {
        // Assigns the @BindView fields from the inflated layout; every later step reads those
        // fields, so this has to come first.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Keyword typed on the previous screen. If the intent lacks this extra, the value is null
        // and setText leaves the box empty.
        String shuruneirong = intent.getStringExtra("shuruneirong");


        //获取的经纬度
        SharedPreferences jingwei = getSharedPreferences("jingwei", MODE_PRIVATE);
        jingdu = jingwei.getString("jingdu","");
        weidu = jingwei.getString("weidu","");
        // Runs before the TextWatcher is attached, so pre-filling the box does not fire a request;
        // the explicit request further down performs the first search instead.
        searchEdit.setText(shuruneirong);
        // Moves the cursor to the end of the pre-filled text; for example, a 5-character keyword
        // puts the cursor at index 5.
        searchEdit.setSelection(searchEdit.length());
        searchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //搜索框输入内容
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the edited text as key_word together with the sort key currently held in
                // type.
                OkGo.<String>get(RECOMMEND_FIRM_LIST_URL)
                        .tag(this)
                        .params("lon", jingdu)
                        .params("lat", weidu)
                        .params("key_word", s.toString())
                        .params("sort", type)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                // Parses the raw body into ShoppListBean; the row list is read
                                // from its data wrapper on the next line.
                                ShoppListBean shoppListBean = gson.fromJson(body, ShoppListBean.class);
                                // Declared final so the click listener below can read it;
                                // positions reported by the adapter index into this same list, so
                                // a click always maps to a row of the result set the adapter was
                                // built from.
                                final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                                // Zero rows hides the grid and shows the empty view. One or more
                                // rows hides the empty view and shows the grid.
                                if (rows.size() != 0){
                                    wudian.setVisibility(View.GONE);
                                    fragemtnOneRecy.setVisibility(View.VISIBLE);
                                    // A new two-column layout manager and a new adapter are
                                    // created for each response, so each result set is laid out
                                    // from scratch instead of being merged with the previous one.
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(SearchMainActivity.this, 2);
                                    fragemtnOneRecy.setLayoutManager(gridLayoutManager);
                                    SouRecyAdapter adapter = new SouRecyAdapter(rows, SearchMainActivity.this);
                                    fragemtnOneRecy.setAdapter(adapter);
                                    // Tapping a cell opens HomeDetailsActivity with that row's
                                    // firm id under the "isd" extra; for example, tapping the
                                    // third cell (position 2) sends rows.get(2).getFirmId().
                                    adapter.setOnItemsCLisk(new SouRecyAdapter.OnItemsCLisks() {
                                        @Override
                                        public void setOnITEMS(int postion) {
                                            Intent intent = new Intent(SearchMainActivity.this, HomeDetailsActivity.class);
                                            intent.putExtra("isd",rows.get(postion).getFirmId());
                                            startActivity(intent);
                                        }
                                    });
                                }else {
                                    fragemtnOneRecy.setVisibility(View.GONE);
                                    wudian.setVisibility(View.VISIBLE);
                                }
                            }
                        });
            }
        });
        // First search, using the pre-filled keyword and the empty default sort. It is sent once
        // per initData call, before any tab exists.
        OkGo.<String>get(RECOMMEND_FIRM_LIST_URL)
                .tag(this)
                .params("lon", jingdu)
                .params("lat", weidu)
                .params("key_word", searchEdit.getText().toString())
                .params("sort", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Handles the result the same way as the text-watcher response: parse,
                        // then show either the grid or the empty view.
                        String body = response.body();
                        Gson gson = new Gson();
                        ShoppListBean shoppListBean = gson.fromJson(body, ShoppListBean.class);
                        final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                        if (rows.size() != 0){
                            wudian.setVisibility(View.GONE);
                            fragemtnOneRecy.setVisibility(View.VISIBLE);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(SearchMainActivity.this, 2);
                            fragemtnOneRecy.setLayoutManager(gridLayoutManager);
                            SouRecyAdapter adapter = new SouRecyAdapter(rows, SearchMainActivity.this);
                            fragemtnOneRecy.setAdapter(adapter);
                            adapter.setOnItemsCLisk(new SouRecyAdapter.OnItemsCLisks() {
                                @Override
                                public void setOnITEMS(int postion) {
                                    Intent intent = new Intent(SearchMainActivity.this, HomeDetailsActivity.class);
                                    intent.putExtra("isd",rows.get(postion).getFirmId());
                                    startActivity(intent);
                                }
                            });
                        }else {
                            fragemtnOneRecy.setVisibility(View.GONE);
                            wudian.setVisibility(View.VISIBLE);
                        }
                    }
                });
        //tab点击切换事件
        tabLayouts.addTab(tabLayouts.newTab().setText("综合推荐"));
        tabLayouts.addTab(tabLayouts.newTab().setText("评分"));
        tabLayouts.addTab(tabLayouts.newTab().setText("点赞"));
        tabLayouts.addTab(tabLayouts.newTab().setText("距我最近"));
        tabLayouts.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every branch follows the same pattern: it first stores its sort key in type,
                // then sends the current box text with that key. Storing the key first also makes
                // later text edits reuse it.
                int position = tab.getPosition();
                if (position==0){
                    // Position 0 sends an empty sort, the same as the first search.
                    type = "";
                    OkGo.<String>get(RECOMMEND_FIRM_LIST_URL)
                            .tag(this)
                            .params("lon", jingdu)
                            .params("lat", weidu)
                            .params("key_word", searchEdit.getText().toString())
                            .params("sort", type)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // Result handling here and in the three branches below matches
                                    // the other requests: grid when there are rows, empty view
                                    // when there are none.
                                    String body = response.body();
                                    Gson gson = new Gson();
                                    ShoppListBean shoppListBean = gson.fromJson(body, ShoppListBean.class);
                                    final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                                    if (rows.size() != 0){
                                        wudian.setVisibility(View.GONE);
                                        fragemtnOneRecy.setVisibility(View.VISIBLE);
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(SearchMainActivity.this, 2);
                                        fragemtnOneRecy.setLayoutManager(gridLayoutManager);
                                        SouRecyAdapter adapter = new SouRecyAdapter(rows, SearchMainActivity.this);
                                        fragemtnOneRecy.setAdapter(adapter);
                                        adapter.setOnItemsCLisk(new SouRecyAdapter.OnItemsCLisks() {
                                            @Override
                                            public void setOnITEMS(int postion) {
                                                Intent intent = new Intent(SearchMainActivity.this, HomeDetailsActivity.class);
                                                intent.putExtra("isd",rows.get(postion).getFirmId());
                                                startActivity(intent);
                                            }
                                        });
                                    }else {
                                        fragemtnOneRecy.setVisibility(View.GONE);
                                        wudian.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                }else if (position==1){
                    // Position 1 sends sort=grade.
                    type = "grade";
                    OkGo.<String>get(RECOMMEND_FIRM_LIST_URL)
                            .tag(this)
                            .params("lon", jingdu)
                            .params("lat", weidu)
                            .params("key_word", searchEdit.getText().toString())
                            .params("sort", type)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Gson gson = new Gson();
                                    ShoppListBean shoppListBean = gson.fromJson(body, ShoppListBean.class);
                                    final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                                    if (rows.size() != 0){
                                        wudian.setVisibility(View.GONE);
                                        fragemtnOneRecy.setVisibility(View.VISIBLE);
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(SearchMainActivity.this, 2);
                                        fragemtnOneRecy.setLayoutManager(gridLayoutManager);
                                        SouRecyAdapter adapter = new SouRecyAdapter(rows, SearchMainActivity.this);
                                        fragemtnOneRecy.setAdapter(adapter);
                                        adapter.setOnItemsCLisk(new SouRecyAdapter.OnItemsCLisks() {
                                            @Override
                                            public void setOnITEMS(int postion) {
                                                Intent intent = new Intent(SearchMainActivity.this, HomeDetailsActivity.class);
                                                intent.putExtra("isd",rows.get(postion).getFirmId());
                                                startActivity(intent);
                                            }
                                        });
                                    }else {
                                        fragemtnOneRecy.setVisibility(View.GONE);
                                        wudian.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                }else if (position==2){
                    // Position 2 sends sort=likes.
                    type = "likes";
                    OkGo.<String>get(RECOMMEND_FIRM_LIST_URL)
                            .tag(this)
                            .params("lon", jingdu)
                            .params("lat", weidu)
                            .params("key_word", searchEdit.getText().toString())
                            .params("sort", type)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Gson gson = new Gson();
                                    ShoppListBean shoppListBean = gson.fromJson(body, ShoppListBean.class);
                                    final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                                    if (rows.size() != 0){
                                        wudian.setVisibility(View.GONE);
                                        fragemtnOneRecy.setVisibility(View.VISIBLE);
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(SearchMainActivity.this, 2);
                                        fragemtnOneRecy.setLayoutManager(gridLayoutManager);
                                        SouRecyAdapter adapter = new SouRecyAdapter(rows, SearchMainActivity.this);
                                        fragemtnOneRecy.setAdapter(adapter);
                                        adapter.setOnItemsCLisk(new SouRecyAdapter.OnItemsCLisks() {
                                            @Override
                                            public void setOnITEMS(int postion) {
                                                Intent intent = new Intent(SearchMainActivity.this, HomeDetailsActivity.class);
                                                intent.putExtra("isd",rows.get(postion).getFirmId());
                                                startActivity(intent);
                                            }
                                        });
                                    }else {
                                        fragemtnOneRecy.setVisibility(View.GONE);
                                        wudian.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                }else if (position==3){
                    // Position 3 sends sort=_dist_, together with the same stored lon and lat.
                    type = "_dist_";
                    OkGo.<String>get(RECOMMEND_FIRM_LIST_URL)
                            .tag(this)
                            .params("lon", jingdu)
                            .params("lat", weidu)
                            .params("key_word", searchEdit.getText().toString())
                            .params("sort", type)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Gson gson = new Gson();
                                    ShoppListBean shoppListBean = gson.fromJson(body, ShoppListBean.class);
                                    final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                                    if (rows.size() != 0){
                                        wudian.setVisibility(View.GONE);
                                        fragemtnOneRecy.setVisibility(View.VISIBLE);
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(SearchMainActivity.this, 2);
                                        fragemtnOneRecy.setLayoutManager(gridLayoutManager);
                                        SouRecyAdapter adapter = new SouRecyAdapter(rows, SearchMainActivity.this);
                                        fragemtnOneRecy.setAdapter(adapter);
                                        adapter.setOnItemsCLisk(new SouRecyAdapter.OnItemsCLisks() {
                                            @Override
                                            public void setOnITEMS(int postion) {
                                                Intent intent = new Intent(SearchMainActivity.this, HomeDetailsActivity.class);
                                                intent.putExtra("isd",rows.get(postion).getFirmId());
                                                startActivity(intent);
                                            }
                                        });
                                    }else {
                                        fragemtnOneRecy.setVisibility(View.GONE);
                                        wudian.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Left empty, so tapping the tab that is already selected sends no new request and the
            // grid stays as it is.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * No presenter call is made in this class, so neither contract callback has anything to
     * handle.
     */
    @Override
    public void onLoginSuccess(Object data) {



    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
}
