/*
 * Shows the withdrawal-balance screen that the verification step opens after a successful
 * application. The back text finishes the activity, and the list gets a linear layout and a
 * TiXianYuEAdapter. The presenter callbacks are left empty.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.TiXianYuEAdapter;

import java.util.ArrayList;
import java.util.List;

public class TiXianYuEActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.tixianyueRecy)
    RecyclerView tixianyueRecy;
    @BindView(R.id.YueTixianJinE)
    TextView YueTixianJinE;
    @BindView(R.id.YueFuWu)
    TextView YueFuWu;
    @BindView(R.id.YueTixianYinHang)
    TextView YueTixianYinHang;
    @BindView(R.id.tixianyueFinish)
    TextView tixianyueFinish;

    @Override
    protected void initView() {
        //点击返回按钮
        tixianyueFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置RecyClerView
        List<String> list = new ArrayList<>();
        // The adapter gets a one-element list, so the RecyclerView shows one row built from "123".
        list.add("123");
        tixianyueRecy.setLayoutManager(new LinearLayoutManager(TiXianYuEActivity.this));
        tixianyueRecy.setAdapter(new TiXianYuEAdapter(list, TiXianYuEActivity.this));

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_ti_xian_yu_e;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    /**
     * No presenter request is made here, so neither callback has work to do.
     */
    @Override
    public void onLoginSuccess(Object o) {

    }
}
