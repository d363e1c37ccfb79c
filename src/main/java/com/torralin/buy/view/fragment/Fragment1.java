/*
 * Shows a two-column grid of firms for each location event. initData registers the fragment on the
 * default EventBus and keeps the name argument. Each JingweisBean posted afterwards triggers a GET
 * to the firm-list endpoint, and the parsed rows either fill the grid or, when empty, reveal the
 * wudian placeholder. No request is made before the first event.
 */
package com.torralin.buy.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseFragment;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.JingweisBean;
import com.torralin.buy.model.bean.ShoppListBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.SouRecyAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment1 extends BaseFragment<LoginPresenter> implements ILoginContract.IView {
    @BindView(R.id.fragemtnOne_recy)
    RecyclerView fragemtnOneRecy;

    Unbinder unbinder;
    @BindView(R.id.shopps)
    ImageView shopps;
    @BindView(R.id.wudian)
    RelativeLayout wudian;
    private String namse;
    private Bundle bundle;

    @Override
    protected int provideLayoutId() {
        return R.layout.fragment_one;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        // EventBus throws if this fragment registers twice without unregistering. initData must
        // therefore run at most once before each onDestroyView.
        EventBus.getDefault().register(this);
        SharedPreferences jingwei = getContext().getSharedPreferences("jingwei", Context.MODE_PRIVATE);
        String jingdu = jingwei.getString("jingdu", "");
        String weidu = jingwei.getString("weidu", "");

        // Without arguments, namse stays null.
        bundle = getArguments();
        if (bundle != null) {
            namse = bundle.getString("namse");
        }
    }

    /**
     * Runs on the main thread. Longitude, latitude and key word all come from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJingweisBean(JingweisBean jingweisBean) {
        String jingdu = String.valueOf(jingweisBean.getJingdu());
        String weidu = String.valueOf(jingweisBean.getWeidu());
        String names = jingweisBean.getNames();

        // Tagged with this fragment so its pending requests can be found or cancelled by that tag.
        // No sort parameter is sent.
        OkGo.<String>get("https://www.shop-api.example/api/query/recommendFirmList")
                .tag(this)
                .params("lon", jingdu)
                .params("lat", weidu)
                .params("key_word", names)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        ShoppListBean shoppListBean = new Gson().fromJson(body, ShoppListBean.class);
                        List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                        // An empty list hides the grid and shows the placeholder. A non-empty one
                        // hides the placeholder and installs a fresh adapter; for example, 5 rows
                        // fill 3 grid lines holding 2, 2 and 1.
                        if (rows.size() == 0) {
                            fragemtnOneRecy.setVisibility(View.GONE);
                            wudian.setVisibility(View.VISIBLE);
                        } else {
                            wudian.setVisibility(View.GONE);
                            fragemtnOneRecy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                            SouRecyAdapter adapter = new SouRecyAdapter(rows, getActivity());
                            fragemtnOneRecy.setAdapter(adapter);
                        }
                    }
                });
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onLoginFailure(Throwable t) {

    }

    @Override
    public void onLoginSuccess(Object o) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in initData so the fragment stops receiving events once its view
        // is gone.
        EventBus.getDefault().unregister(this);
    }
}
