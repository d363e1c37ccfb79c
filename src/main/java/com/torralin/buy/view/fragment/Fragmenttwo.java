/*
 * Shows a two-column grid of shop listings sorted by the "grade" key, with pull-to-refresh and
 * paged load-more. initData registers with EventBus, reads coordinates from the "jingwei"
 * preferences, requests the first page with empty coordinates and attaches the adapter. A
 * JingweisBean event then requests page 0 for the received coordinates and installs the paging
 * listeners. Results come back through onLoginSuccess, which uses the shared page field to decide
 * whether to replace or append. onDestroyView releases the ButterKnife binding and unregisters
 * from EventBus.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseFragment;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.JingweisBean;
import com.torralin.buy.model.bean.ShoppListBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.activity.HomeDetailsActivity;
import com.torralin.buy.view.adapter.FenLeiRecyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragmenttwo extends BaseFragment<LoginPresenter> implements ILoginContract.IView {
    @BindView(R.id.fragmentTwo_recy)
    RecyclerView fragmentTwoRecy;
    Unbinder unbinder;
    private FenLeiRecyAdapter recyAdapter;
    /**
     * Last total reported by the server, compared with page * 30 to decide when load-more shows
     * the no-more-data toast.
     */
    private int total;
    private String namse;
    private String jingdu;
    private String weidu;
    /**
     * Page index shared by the listeners and onLoginSuccess. It starts at 0, so the first request
     * below is page 0.
     */
    int page;
    private List<ShoppListBean.DataBean.RowsBean> rows;
    private String jing;
    private String wei;
    @BindView(R.id.twoSmart)
    SmartRefreshLayout twoSmart;
    @BindView(R.id.fragtwoshoppRela)
    RelativeLayout fragtwoshoppRela;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.fragmentstwo;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyView so the fragment stops receiving events once
        // its view is gone.
        EventBus.getDefault().register(this);
        SharedPreferences jingweis = getContext().getSharedPreferences("jingwei", Context.MODE_PRIVATE);
        jingdu = jingweis.getString("jingdu", "");
        weidu = jingweis.getString("weidu", "");
        Bundle arguments = getArguments();
        if (arguments != null){
            namse = arguments.getString("namse");
        }
        // Page size 30, empty coordinates and the "grade" sort key; the response is applied in
        // onLoginSuccess.
        mPresenter.shoppLists(page, 30,"", "", "grade");
        fragmentTwoRecy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyAdapter = new FenLeiRecyAdapter(getActivity());
        fragmentTwoRecy.setAdapter(recyAdapter);
        // Tapping an item opens HomeDetailsActivity with the item id in the "isd" extra.
        recyAdapter.setOnItemsCLisk(new FenLeiRecyAdapter.OnItemsCLisks() {
            @Override
            public void setOnITEMS(String id) {
                Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                intent.putExtra("isd",id);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Delivered on the main thread, so it can change view visibility directly. The received
     * coordinates are stored in jing and wei so the listeners use the most recent ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJingweisBean(JingweisBean jingweisBean){
        jing = String.valueOf(jingweisBean.getJingdu());
        wei = String.valueOf(jingweisBean.getWeidu());
        // Both strings empty means no coordinates: the fragtwoshoppRela layout is shown and no
        // request is sent.
        if (jing.equals("") && wei.equals("")){
            fragtwoshoppRela.setVisibility(View.VISIBLE);
        }else {
            fragtwoshoppRela.setVisibility(View.GONE);
            mPresenter.shoppLists(0, 30, jing, wei, "grade");
        }
        // The listeners exist only after the first event; each later event replaces them with new
        // ones that read the same fields.
        twoSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (jing.equals("") && wei.equals("")){
                    fragtwoshoppRela.setVisibility(View.VISIBLE);
                    twoSmart.finishLoadmore();
                }else {
                    // Example: with total = 40, the first load-more requests page 1 and shows no
                    // toast (30 < 40), while the second requests page 2 and shows the toast (60 >=
                    // 40).
                    page = page + 1;
                    fragtwoshoppRela.setVisibility(View.GONE);
                    mPresenter.shoppLists(page, 30, jing, wei, "grade");
                    if (page * 30 >= total) {
                        Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                    twoSmart.finishLoadmore();
                }
            }
        });
        twoSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (jing.equals("") && wei.equals("")){
                    fragtwoshoppRela.setVisibility(View.VISIBLE);
                }else {
                    // page is reset before the request so the reply replaces the adapter's rows
                    // instead of appending to them.
                    page = 0;
                    fragtwoshoppRela.setVisibility(View.GONE);
                    mPresenter.shoppLists(page, 30, jing, wei, "grade");
                }
                // Closes the refresh indicator after a 1000 ms delay in both branches.
                twoSmart.finishRefresh(1000);
            }
        });
    }
    @Override
    public void onLoginSuccess(Object result) {
        // Responses that are not a ShoppListBean, have a nonzero return code, or report a total of
        // 0 leave the list unchanged.
        if (result instanceof ShoppListBean) {
            ShoppListBean shoppListBean = (ShoppListBean) result;
            if (shoppListBean.getRtnCode() == 0) {
                ShoppListBean.DataBean data = shoppListBean.getData();
                total = data.getTotal();
                if (total != 0) {
                    rows = data.getRows();
                    // The page field at arrival time selects the mode: 0 replaces all rows, and
                    // any other value appends the rows when there are any.
                    if (page == 0) {
                        recyAdapter.setArr(rows);
                    } else {
                        if (!rows.isEmpty()) {
                            recyAdapter.loadMore(rows);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
