/*
 * Shows a list of firm profit rows for one date in a RecyclerView. initData reads the stored user
 * id and the years, months and days arguments, then asks the presenter for the list. The presenter
 * answers through onLoginSuccess, which builds a TuiGuangOneAdapter over the returned rows. The
 * views are bound with ButterKnife in onCreateView and released in onDestroyView.
 */
package com.torralin.buy.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseFragment;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.FirmProfitListBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.TuiGuangOneAdapter;

import java.util.List;

public class MyShouYiFragment extends BaseFragment<LoginPresenter> implements ILoginContract.IView {
    @BindView(R.id.myshouyiRecy)
    RecyclerView myshouyiRecy;
    /**
     * Set in onCreateView and released in onDestroyView; it must be non-null by then.
     */
    Unbinder unbinder;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        SharedPreferences sp = getActivity().getSharedPreferences("denglu", Context.MODE_PRIVATE);
        // Falls back to an empty id when nothing was stored under the key "id".
        String id = sp.getString("id", "");
        // The fragment must be created with an arguments Bundle, or getArguments returns null and
        // the next line throws; a missing key only yields a null string.
        Bundle bundle = getArguments();
        String years = bundle.getString("years");
        String months = bundle.getString("months");
        String days = bundle.getString("days");
        // The two trailing numbers are passed to the presenter unchanged.
        mPresenter.getFirmProfitList(id, years, months, days, 0, 30);
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.myshouyi_frag;
    }

    @Override
    public void onLoginSuccess(Object bean) {
        // Beans of other types, and responses whose return code is not 0, are dropped with no
        // change to the screen.
        if (bean instanceof FirmProfitListBean) {
            FirmProfitListBean firmProfitListBean = (FirmProfitListBean) bean;
            if (firmProfitListBean.getRtnCode() == 0) {
                List<FirmProfitListBean.DataBean.RowsBean> rows = firmProfitListBean.getData().getRows();
                // Each successful response replaces the layout manager and the adapter, so the
                // list shows only the latest rows.
                myshouyiRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
                TuiGuangOneAdapter adapter = new TuiGuangOneAdapter(rows, getActivity());
                myshouyiRecy.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class, so the annotated field is set only after this
        // call.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, and unbind throws if it has already been called on this binder.
        unbinder.unbind();
    }
}
