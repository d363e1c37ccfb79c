/*
 * Shows a two-column grid of recommended items for a location and code passed in the launching
 * Intent, with pull-to-refresh and load-more paging. Each request goes through likeRecommend with
 * a page size of 10. The results come back in onLoginSuccess, which merges them with the rows
 * already shown, based on page, and rebuilds the adapter. Tapping an item opens
 * HomeDetailsActivity with that row's firm id.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.LikeRecommendBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.HobbyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HobbyMainActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    RelativeLayout hobbyBack;
    RecyclerView hobbyRecy;
    SmartRefreshLayout hobbySmart;

    /**
     * The current page, counted from 1; refresh resets it and load-more raises it before the
     * request, and onLoginSuccess reads it to decide whether to append.
     */
    int page = 1;
    /**
     * The rows now in the grid; after a page above 1 it holds every row loaded so far, in order.
     */
    private List<LikeRecommendBean.DataBean.RowsBean> shown = new ArrayList<>();

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_hobby_main;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        hobbyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra comes back as null, and the "" + concatenation below then sends the
        // literal text null.
        String jingwei = intent.getStringExtra("jingwei");
        String weidu = intent.getStringExtra("weidu");
        String code = intent.getStringExtra("codes");

        SharedPreferences sharedPreferences = getSharedPreferences("denglu", MODE_PRIVATE);
        // The user id is an empty string when no id is stored in the denglu preferences.
        String userId = sharedPreferences.getString("id", "");

        mPresenter.likeRecommend(1, 10, userId, "" + jingwei, "" + weidu, code);

        hobbySmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;

                mPresenter.likeRecommend(page, 10, userId, "" + jingwei, "" + weidu, code);
                // finishRefresh(2000) ends the refresh animation after a fixed two seconds,
                // whenever the response arrives.
                refreshLayout.finishRefresh(2000);
            }
        });

        hobbySmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

                page++;

                mPresenter.likeRecommend(page, 10, userId, "" + jingwei, "" + weidu, code);

                refreshLayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    public void onLoginSuccess(Object o) {
        if (o instanceof LikeRecommendBean){
            LikeRecommendBean bean = (LikeRecommendBean) o;
            if (bean.getRtnCode()==0){
                List<LikeRecommendBean.DataBean.RowsBean> rows = bean.getData().getRows();
                // Later pages are added after the earlier rows: with 10 rows shown, a page 2 of 10
                // rows gives a 20-row list with the old rows first; on page 1 the new rows replace
                // all of them.
                if (page > 1) rows.addAll(0, shown);
                shown = rows;
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                hobbyRecy.setLayoutManager(gridLayoutManager);
                // A new adapter is set for every result, and the click handler indexes the same
                // rows list the adapter was given, so positions match.
                HobbyAdapter hobbyAdapter = new HobbyAdapter(rows, this);
                hobbyRecy.setAdapter(hobbyAdapter);

                hobbyAdapter.setSetOnClick(new HobbyAdapter.SetOnClick() {
                    @Override
                    public void setOnClick(int position) {
                        Intent intent = new Intent(HobbyMainActivity.this, HomeDetailsActivity.class);
                        intent.putExtra("isd", rows.get(position).getFirmId());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
}
