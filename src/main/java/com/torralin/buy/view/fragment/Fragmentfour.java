/*
 * Shows a paged, pull-to-refresh grid of firms that the presenter loads in pages of 30, with
 * results coming back through onLoginSuccess. initData sets up the grid and adapter and asks for
 * page 0 with empty coordinates. Each JingweisBean event stores its coordinates and requests page
 * 0 unless both are empty. It also installs load-more and refresh listeners that page through the
 * same presenter call. The page field is shared between these listeners and onLoginSuccess, which
 * uses it to choose between replacing and appending rows.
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

public class Fragmentfour extends BaseFragment<LoginPresenter> implements ILoginContract.IView {
    Unbinder unbinder;
    RecyclerView fragmentFourRecy;
    SmartRefreshLayout fourSmart;
    private FenLeiRecyAdapter recyAdapter;
    private List<ShoppListBean.DataBean.RowsBean> rows;
    private String namse;
    /**
     * Index of the last page requested: 0 makes onLoginSuccess replace the list, and any other
     * value makes it append.
     */
    int page = 0;
    /**
     * Row total reported by the most recent successful response; load-more compares it with page *
     * 30.
     */
    private int total;
    private String jingdu;
    private String weidu;
    /**
     * Coordinates from the last JingweisBean event, read by the refresh and load-more listeners
     * each time they fire.
     */
    private String jing;
    private String wei;
    RelativeLayout fragfourshoppRela;

    @Override
    public void onLoginSuccess(Object o) {
        if (o instanceof ShoppListBean) {
            ShoppListBean shoppListBean = (ShoppListBean) o;
            // Responses with a non-zero rtnCode, and those reporting a total of 0, leave the
            // adapter untouched.
            if (shoppListBean.getRtnCode() == 0) {
                ShoppListBean.DataBean data = shoppListBean.getData();
                total = data.getTotal();
                if (total != 0) {
                    rows = data.getRows();
                    if (page == 0) {
                        recyAdapter.setArr(rows);
                    } else {
                        // An empty later page adds nothing, so the rows already shown stay as they
                        // are.
                        if (!rows.isEmpty()) {
                            recyAdapter.loadMore(rows);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.fragmentsfour;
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


        EventBus.getDefault().register(this);
        SharedPreferences shared = getContext().getSharedPreferences("jingwei", Context.MODE_PRIVATE);
        jingdu = shared.getString("jingdu", "");
        weidu = shared.getString("weidu", "");
        Bundle arguments = getArguments();
        if (arguments != null) {
            namse = arguments.getString("namse");

        }
        // Asks for page 0 with empty coordinates before any location event has arrived.
        mPresenter.shoppLists(0, 30, "", "", "_dist_");

        // Uses fragmentFourRecy directly, so the ButterKnife binding from onCreateView must
        // already be in place.
        fragmentFourRecy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyAdapter = new FenLeiRecyAdapter(getActivity());
        fragmentFourRecy.setAdapter(recyAdapter);
        recyAdapter.setOnItemsCLisk(new FenLeiRecyAdapter.OnItemsCLisks() {
            @Override
            public void setOnITEMS(String id) {
                Intent intent = new Intent(getActivity(), HomeDetailsActivity.class);
                intent.putExtra("isd", id);
                getActivity().startActivity(intent);
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJingweisBean(JingweisBean jingwei) {
        jing = String.valueOf(jingwei.getJingdu());
        wei = String.valueOf(jingwei.getWeidu());
        // When both coordinates are empty, fragfourshoppRela is shown and no request is made;
        // otherwise it is hidden and page 0 is fetched.
        if (jing.equals("") && wei.equals("")) {
            fragfourshoppRela.setVisibility(View.VISIBLE);
        } else {
            fragfourshoppRela.setVisibility(View.GONE);
            mPresenter.shoppLists(0, 30, jing, wei, "_dist_");
        }
        // The listeners are set again on every event. Because they read jing and wei as fields,
        // they use the latest coordinates.
        fourSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (jing.equals("") && wei.equals("")) {
                    fragfourshoppRela.setVisibility(View.VISIBLE);
                    fourSmart.finishLoadmore();
                } else{
                    fragfourshoppRela.setVisibility(View.GONE);
                    page++;
                    mPresenter.shoppLists(page, 30, jing, wei, "_dist_");
                    // Checks against total from the last response. With total 75, page 1 gives 30
                    // and page 2 gives 60, so no message appears; page 3 gives 90 and shows the
                    // toast. The request is sent in every case.
                    if (page * 30 >= total) {
                        Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
                    }
                    // Ends the load-more animation at once, without waiting for the presenter's
                    // answer.
                    fourSmart.finishLoadmore();
                }
            }
        });

        fourSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (jing.equals("") && wei.equals("")) {
                    fragfourshoppRela.setVisibility(View.VISIBLE);
                } else{
                    fragfourshoppRela.setVisibility(View.GONE);
                    // Only a refresh with coordinates resets page, so the next response replaces
                    // the list.
                    page = 0;
                    mPresenter.shoppLists(page, 30, jing, wei, "_dist_");
                }
                // Closes the refresh indicator after 1000 ms in both branches.
                fourSmart.finishRefresh(1000);

            }
        });

    }

    @Override
    public void onLoginFailure(Throwable throwable) {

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
        // Clears the bound views first, then stops event delivery.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }
}
