/*
 * Loads and shows a user profit list. initData reads the stored user id and the year, month and
 * day passed as arguments, then asks the presenter for the list. onLoginSuccess fills the
 * RecyclerView when the result is a UserProfitListBean. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.torralin.buy.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.torralin.buy.model.bean.UserProfitListBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.TuiGuangTwoAdapter;

import java.util.List;

public class FirendFragment extends BaseFragment<LoginPresenter> implements ILoginContract.IView {


    @BindView(R.id.firendRecy)
    RecyclerView firendRecy;
    /**
     * Assigned in onCreateView and used in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected void initData() {
        SharedPreferences denglu = getActivity().getSharedPreferences("denglu", Context.MODE_PRIVATE);
        // A missing id is sent as an empty string rather than skipped.
        String id = denglu.getString("id", "");
        Bundle arguments = getArguments();
        // Bundle.getString gives null for an absent key, so any missing date part is passed on as
        // null.
        String year = arguments.getString("years");
        String month = arguments.getString("months");
        String day = arguments.getString("days");
        // The last two arguments are fixed at 0 and 30.
        mPresenter.getUserProfitList(id,year,month,day,0,30);

    }


    @Override
    public void onLoginSuccess(Object o) {
        // Results of other types are ignored. Each matching result builds a new adapter and layout
        // manager, replacing whatever list was shown before.
        if (o instanceof UserProfitListBean) {
            List<UserProfitListBean.DataBean.RowsBean> rows = ((UserProfitListBean) o).getData().getRows();
            TuiGuangTwoAdapter adapter = new TuiGuangTwoAdapter(rows, getActivity());
            firendRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            firendRecy.setAdapter(adapter);
        }
    }


    @Override
    public void onLoginFailure(Throwable t) {

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.firend_frag;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
