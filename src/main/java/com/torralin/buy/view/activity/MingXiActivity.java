/*
 * Withdrawal details screen: it reads the logged-in user's id from the "denglu" preferences, asks
 * the presenter for that user's records, and shows them in a list or shows an empty view. The base
 * activity supplies mPresenter from providePresenter and calls initData and initView. The result
 * comes back asynchronously through onLoginSuccess, which builds the adapter.
 */
package com.torralin.buy.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GetWithDrawBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.MingXiOneAdapter;

import java.util.List;

public class MingXiActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.mingxiBack)
    RelativeLayout mingxiBack;
    @BindView(R.id.mingxiOneRecy)
    RecyclerView mingxiOneRecy;
    @BindView(R.id.mingxiKong)
    RelativeLayout mingxiKong;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_ming_xi;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        SharedPreferences denglu = getSharedPreferences("denglu", MODE_PRIVATE);
        // If no id is stored, the request is sent with an empty string. The two other arguments
        // are always empty here.
        String id = denglu.getString("id", "");
        mPresenter.getwithDraw(id, "", "");
        mingxiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds again after the base onCreate, so the @BindView fields are set before the later
        // handlers use them.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoginSuccess(Object result) {
        // Only a GetWithDrawBean with rtnCode 0 changes the screen. Any other result or code
        // leaves the views as they were, and onLoginFailure does nothing.
        if (result instanceof GetWithDrawBean) {
            GetWithDrawBean getWithDrawBean = (GetWithDrawBean) result;
            if (getWithDrawBean.getRtnCode() == 0) {
                GetWithDrawBean.DataBean data = getWithDrawBean.getData();
                if (data != null) {
                    List<GetWithDrawBean.DataBean.ListBean> list = data.getList();
                    // For example, three records hide the empty view and give the adapter three
                    // rows. Zero records, or a null data block, show the empty view instead.
                    if (list.size() > 0) {
                        mingxiKong.setVisibility(View.GONE);
                        mingxiOneRecy.setLayoutManager(new LinearLayoutManager(this));
                        MingXiOneAdapter mingXiOneAdapter = new MingXiOneAdapter(list, this);
                        mingxiOneRecy.setAdapter(mingXiOneAdapter);
                    } else {
                        mingxiKong.setVisibility(View.VISIBLE);
                    }
                } else {
                    mingxiKong.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
}
