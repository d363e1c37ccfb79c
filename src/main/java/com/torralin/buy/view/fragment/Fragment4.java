/*
 * Fetches a list of nearby firms over HTTP and shows it in a two-column grid, opening a detail
 * screen when an item is tapped. initData registers the fragment on the default EventBus and sends
 * a first request with coordinates saved in the "jingwei" preferences and a keyword from the
 * arguments. Each later JingweisBean event repeats the same request with the event's coordinates.
 * Both paths parse the response with Gson and, when rows come back, install a fresh
 * SouRecyAdapter.
 */
package com.torralin.buy.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseFragment;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.JingweisBean;
import com.torralin.buy.model.bean.ShoppListBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.activity.HomeDetailsActivity;
import com.torralin.buy.view.adapter.SouRecyAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment4 extends BaseFragment<LoginPresenter> implements ILoginContract.IView {
    /**
     * Holds the ButterKnife binding created in onCreateView.
     */
    Unbinder unbinder;
    RecyclerView fragemtnFourRecy;
    /**
     * Search keyword read from the arguments in initData and sent as key_word with every request;
     * it stays null when the fragment has no arguments.
     */
    private String namse;

    @Override
    public void onLoginSuccess(Object o) {

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.fragment_four;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        // Registering here is what lets JingweisBean events reach onJingweisBean; onDestroyView
        // undoes it.
        EventBus.getDefault().register(this);

        // Missing keys fall back to empty strings, which are then sent unchanged as lon and lat.
        SharedPreferences shared = getContext().getSharedPreferences("jingwei", Context.MODE_PRIVATE);
        String jingdu = shared.getString("jingdu","");
        String weidu = shared.getString("weidu", "");
        Bundle arguments = getArguments();
        if (arguments!= null){
            namse = arguments.getString("namse");

        }
        // The request is tagged with this fragment, so OkGo can find or cancel it by that tag.
        OkGo.<String>get("https://api.example/api/query/recommendFirmList")
                .tag(this)
                .params("lon",jingdu)
                .params("lat",weidu)
                .params("key_word",namse)
                .params("sort","_dist_")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson=new Gson();
                        ShoppListBean shoppListBean = gson.fromJson(body, ShoppListBean.class);
                        final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                        // An empty list changes nothing, so the grid keeps whatever adapter an
                        // earlier response installed.
                        if (rows.size()!=0)
                        {
                            // Layout manager and adapter are replaced on every non-empty response,
                            // so each result set fully replaces the previous one instead of being
                            // appended.
                            fragemtnFourRecy.setLayoutManager(new GridLayoutManager(getActivity(),2));
                            SouRecyAdapter souRecyAdapter=new SouRecyAdapter(rows,getActivity());
                            fragemtnFourRecy.setAdapter(souRecyAdapter);
                            souRecyAdapter.setOnItemsCLisk(new SouRecyAdapter.OnItemsCLisks() {
                                @Override
                                public void setOnITEMS(int position) {
                                    Intent intent=new Intent(getActivity(), HomeDetailsActivity.class);
                                    // The click handler captures this response's rows, so the
                                    // position indexes the same list the adapter shows; the firm
                                    // id travels under the "isd" extra.
                                    intent.putExtra("isd",rows.get(position).getFirmId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN. Events can only arrive after the
     * registration in initData, so namse has already been read by then; the event's coordinates
     * are turned into strings with String.valueOf.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJingweisBean(JingweisBean jingweisBean) {
        String jingdu = String.valueOf(jingweisBean.getJingdu());
        String weidu = String.valueOf(jingweisBean.getWeidu());
        OkGo.<String>get("https://api.example/api/query/recommendFirmList")
                .tag(this)
                .params("lon",jingdu)
                .params("lat",weidu)
                .params("key_word",namse)
                .params("sort","_dist_")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson=new Gson();
                        ShoppListBean shoppListBean = gson.fromJson(body, ShoppListBean.class);
                        final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                        if (rows.size()!=0)
                        {
                            fragemtnFourRecy.setLayoutManager(new GridLayoutManager(getActivity(),2));
                            SouRecyAdapter souRecyAdapter=new SouRecyAdapter(rows,getActivity());
                            fragemtnFourRecy.setAdapter(souRecyAdapter);
                            souRecyAdapter.setOnItemsCLisk(new SouRecyAdapter.OnItemsCLisks() {
                                @Override
                                public void setOnITEMS(int position) {
                                    Intent intent=new Intent(getActivity(), HomeDetailsActivity.class);
                                    intent.putExtra("isd",rows.get(position).getFirmId());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });

    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }


    /**
     * Binds the annotated views onto the view built by BaseFragment and keeps the Unbinder.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops EventBus delivery once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
