/*
 * Lists the signed-in user's orders ten per page, with pull-to-refresh and load-more, and opens
 * the review screen for a tapped order. The user id comes from the "denglu" preferences in
 * initData, every request goes through LoginPresenter.getOrderList, and replies arrive in
 * onLoginSuccess. The page field and the shown list are shared between the refresh listeners and
 * onLoginSuccess: page decides whether a reply replaces the list or is appended to it, and total,
 * taken from each reply, decides when load-more stops asking.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.OrderBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.AllRecyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllDingDanActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.allDingBack)
    RelativeLayout allDingBack;
    @BindView(R.id.allDingRecy)
    RecyclerView allDingRecy;
    @BindView(R.id.dingdanSmart)
    SmartRefreshLayout dingdanSmart;
    @BindView(R.id.kongDing)
    RelativeLayout kongDing;
    /**
     * Total order count from the last successful reply; 0 until one arrives.
     */
    private int total;
    /**
     * Zero-based index of the most recently requested page; the refresh listener resets it and
     * load-more advances it.
     */
    int page;
    /**
     * Rows currently in the adapter, kept so a later page can be appended after them.
     */
    private List<OrderBean.DataBean.RowsBean> shown = new ArrayList<>();

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_all_ding_dan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        allDingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        SharedPreferences sharedPreferences = getSharedPreferences("denglu", MODE_PRIVATE);
        final String id = sharedPreferences.getString("id", "");
        // First page, index 0 with size 10, matching the initial value of page.
        mPresenter.getOrderList(id, 0, 10);

        dingdanSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page makes onLoginSuccess replace the list instead of appending to it.
                page = 0;
                mPresenter.getOrderList(id, page, 10);
                dingdanSmart.finishRefresh(1000);
            }
        });
        dingdanSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page += 1;

                // The next page starts at row page*10, so nothing is fetched once that reaches
                // total; with total 25, pages 1 and 2 are requested and page 3 (row 30) only shows
                // the toast.
                if (page * 10 >= total) {
                    Toast.makeText(AllDingDanActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    dingdanSmart.finishLoadmore(1000);
                } else {
                    mPresenter.getOrderList(id, page, 10);
                    dingdanSmart.finishLoadmore(1000);
                }

            }
        });

    }

    @Override
    public void onLoginSuccess(Object result) {
        if (result instanceof OrderBean) {
            OrderBean orderBean = (OrderBean) result;
            // A reply with a non-zero rtnCode or no data leaves total, shown and the list
            // unchanged.
            if (orderBean.getRtnCode() == 0 && orderBean.getData() != null) {
                OrderBean.DataBean data = orderBean.getData();
                total = data.getTotal();
                final List<OrderBean.DataBean.RowsBean> rows = data.getRows();
                // Load-more replies are merged with earlier rows first: 10 shown rows plus a
                // page-1 reply of 10 give a 20-row list. For page 0 the reply replaces everything.
                if (page > 0) rows.addAll(0, shown);
                shown = rows;
                if (rows.size() != 0) {
                    allDingRecy.setVisibility(View.VISIBLE);
                    kongDing.setVisibility(View.GONE);
                    // A fresh adapter over the merged list is set on each reply, so the list shows
                    // every row loaded so far.
                    allDingRecy.setLayoutManager(new LinearLayoutManager(this));
                    AllRecyAdapter allRecyAdapter = new AllRecyAdapter(rows, this);
                    allDingRecy.setAdapter(allRecyAdapter);
                    allRecyAdapter.setSetOnclik(new AllRecyAdapter.SetOnclik() {
                        @Override
                        public void setOns(int position) {
                            Intent intent = new Intent(AllDingDanActivity.this, GoPingJiaActivity.class);
                            // position indexes the merged rows list captured here, the same list
                            // the adapter displays.
                            intent.putExtra("firmId", rows.get(position).getFirmId());
                            intent.putExtra("purchaseId", rows.get(position).getPurchaseId());
                            intent.putExtra("name", rows.get(position).getFirmName());
                            startActivity(intent);
                        }
                    });
                } else {
                    // An empty result hides the list and shows the kongDing view in its place.
                    allDingRecy.setVisibility(View.GONE);
                    kongDing.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }
}
