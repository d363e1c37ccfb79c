/*
 * Shows firms sorted by grade in a two-column grid and opens a firm's details on tap. initData
 * registers with the default EventBus, takes the key word from the arguments and requests the list
 * at once, using coordinates saved in the jingwei preferences. Each later JingweisBean event
 * repeats that request with the event's coordinates. Both responses are handled the same way, and
 * onDestroyView unregisters the fragment.
 */
package com.torralin.buy.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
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

public class Fragment2 extends BaseFragment<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.fragemtnTwo_recy)
    RecyclerView fragemtnTwoRecy;
    Unbinder unbinder;
    /**
     * Key word for every request; null when no arguments were supplied.
     */
    private String namse;

    @Override
    protected int provideLayoutId() {
        return R.layout.fragment_two;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        // Must come before any event this fragment should react to. A second register before the
        // unregister in onDestroyView makes EventBus throw.
        EventBus.getDefault().register(this);
        SharedPreferences jingwei = getContext().getSharedPreferences("jingwei", Context.MODE_PRIVATE);
        // When nothing has been stored yet, both coordinates default to empty strings and are sent
        // as such.
        String jingdu = jingwei.getString("jingdu", "");
        String weidu = jingwei.getString("weidu", "");

        Bundle bundle = getArguments();
        if (bundle != null) {
            namse = bundle.getString("namse");
        }
        // First load, tagged with this fragment. It differs from Fragment3's request only by
        // sorting on grade.
        OkGo.<String>get("https://www.shop-api.example/api/query/recommendFirmList")
                .tag(this)
                .params("lon", jingdu)
                .params("lat", weidu)
                .params("key_word", namse)
                .params("sort", "grade")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        ShoppListBean shoppListBean = new Gson().fromJson(body, ShoppListBean.class);
                        // Final so the click listener below indexes the same list the adapter
                        // shows.
                        final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                        // An empty result installs no adapter, so whatever grid was shown before
                        // stays on screen.
                        if (rows.size() != 0) {

                            fragemtnTwoRecy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                            SouRecyAdapter adapter = new SouRecyAdapter(rows, getActivity());
                            fragemtnTwoRecy.setAdapter(adapter);

                            // The adapter's position indexes rows. A tap on the third cell
                            // (position 2) opens details for the firm id of rows.get(2), passed
                            // under the extra key isd.
                            adapter.setOnItemsCLisk(new SouRecyAdapter.OnItemsCLisks() {
                                @Override
                                public void setOnITEMS(int positon) {

                                    Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                                    intent.putExtra("isd", rows.get(positon).getFirmId());
                                    startActivity(intent);

                                }
                            });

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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs on the main thread. Only the coordinates come from the event; the key word is still the
     * one read in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJingweisBean(JingweisBean jingweisBean) {
        String jingdu = String.valueOf(jingweisBean.getJingdu());
        String weidu = String.valueOf(jingweisBean.getWeidu());

        // Same query as initData with fresh coordinates. Each non-empty response replaces the
        // adapter, so the grid shows whichever such response arrives last.
        OkGo.<String>get("https://www.shop-api.example/api/query/recommendFirmList")
                .tag(this)
                .params("lon", jingdu)
                .params("lat", weidu)
                .params("key_word", namse)
                .params("sort", "grade")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        ShoppListBean shoppListBean = new Gson().fromJson(body, ShoppListBean.class);
                        final List<ShoppListBean.DataBean.RowsBean> rows = shoppListBean.getData().getRows();
                        if (rows.size() != 0) {

                            fragemtnTwoRecy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                            SouRecyAdapter adapter = new SouRecyAdapter(rows, getActivity());
                            fragemtnTwoRecy.setAdapter(adapter);

                            // Rebuilt with each adapter and bound to this response's rows, so a
                            // tap never indexes an older list.
                            adapter.setOnItemsCLisk(new SouRecyAdapter.OnItemsCLisks() {
                                @Override
                                public void setOnITEMS(int positon) {

                                    Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                                    intent.putExtra("isd", rows.get(positon).getFirmId());
                                    startActivity(intent);

                                }
                            });

                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register in initData, so the fragment can register again later without
        // EventBus throwing.
        EventBus.getDefault().unregister(this);
    }
}
