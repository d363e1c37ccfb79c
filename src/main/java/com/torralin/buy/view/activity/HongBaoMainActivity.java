/*
 * Shows the logged-in user's bonus records in a list, three per page, with pull-to-refresh and
 * load-more. initView sends the first request for page 0 through the presenter, and the two
 * refresh listeners move the page counter before asking again. onLoginSuccess receives each reply
 * and rebuilds the list from it. The page field is the state shared between the listeners and the
 * reply handler.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GetUserRonusBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.HongBaoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HongBaoMainActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    ImageView hongbaoBack;
    RecyclerView HongBaoRecy;
    SmartRefreshLayout hongbaoSmart;

    /**
     * Last page asked for; 0 means the reply replaces the list, anything higher means it is
     * appended.
     */
    int page;
    /**
     * Rows currently shown, kept so that a later page can be added after them.
     */
    private List<GetUserRonusBean.DataBean.RowsBean> shown = new ArrayList<>();

    private double amount;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Depends on the views bound in initData, so initData has to run first.
        hongbaoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //获取id，并获取数据
        SharedPreferences sharedPreferences = getSharedPreferences("denglu", MODE_PRIVATE);
        String id = sharedPreferences.getString("id", "");
        // Page 0 with page size 3, matching the initial value of page.
        mPresenter.getUserRonus(id, 0, 3);

        hongbaoSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                mPresenter.getUserRonus(id, page, 3);
                // Closes the refresh indicator after 2000 ms whether or not the reply has arrived.
                hongbaoSmart.finishRefresh(2000);

            }
        });
        hongbaoSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before the request, so page holds the page being fetched when the
                // reply comes.
                page++;
                mPresenter.getUserRonus(id, page, 3);
                hongbaoSmart.finishLoadmore(2000);
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_hong_bao_main;
    }

    @Override
    public void onLoginSuccess(Object bean) {
        if (bean instanceof GetUserRonusBean) {
            GetUserRonusBean bonusBean = (GetUserRonusBean) bean;
            if (bonusBean.getRtnCode() == 0) {
                List<GetUserRonusBean.DataBean.RowsBean> rows = bonusBean.getData().getRows();
                // Example: page 0 showed rows A, B, C; page 1 returns D, E, F, and putting the old
                // rows in front gives A through F, which becomes the new shown list.
                if (page > 0) rows.addAll(0, shown);
                shown = rows;
                HongBaoRecy.setLayoutManager(new LinearLayoutManager(HongBaoMainActivity.this));
                // A fresh adapter with the whole list is set on every successful reply.
                HongBaoAdapter hongBaoAdapter = new HongBaoAdapter(rows, HongBaoMainActivity.this);
                HongBaoRecy.setAdapter(hongBaoAdapter);
                hongBaoAdapter.setMingXiOnClick(new HongBaoAdapter.MingXiOnClick() {
                    @Override
                    public void setOnClisk(int position) {
                        // Every row opens the same detail screen; the clicked position is not
                        // passed on.
                        startActivity(new Intent(HongBaoMainActivity.this, TiXianDetailsActivity.class));
                    }
                });

            }

        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
}
