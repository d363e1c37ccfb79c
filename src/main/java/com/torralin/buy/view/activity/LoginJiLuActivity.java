/*
 * Screen that lists login records in a swipe-menu list and closes when its back bar is tapped. The
 * base class is given a LoginPresenter and a layout id, and it calls initData and initView.
 * initData binds the views and sets the back handler. initView fills the list with two fixed
 * OOMBean entries. The presenter callbacks are empty, so no server data reaches this screen.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.OOMBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.CarlistAdapter;
import com.torralin.buy.view.adapter.LeftSwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LoginJiLuActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.loginJiLuBack)
    RelativeLayout loginJiLuBack;
    @BindView(R.id.recycle)
    LeftSwipeMenuRecyclerView recycle;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_login_ji_lu;
    }

    @Override
    protected void initData() {
        // Binds the fields marked with @BindView; loginJiLuBack must not be null before the
        // listener is set on the next line.
        ButterKnife.bind(this);
        loginJiLuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // The list is built in code rather than loaded: two entries with ids 1 and 2 that carry
        // the same date and device name, so the list always shows exactly two rows.
        List<OOMBean> list = new ArrayList<>();
        OOMBean firstRecord = new OOMBean();
        firstRecord.setId(1);
        firstRecord.setDate("2020-08-12  13:27:35");
        firstRecord.setName("我的 iPhone X");
        OOMBean secondRecord = new OOMBean();
        secondRecord.setId(2);
        secondRecord.setDate("2020-08-12  13:27:35");
        secondRecord.setName("我的 iPhone X");
        list.add(firstRecord);
        list.add(secondRecord);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(layoutManager);
        // CarlistAdapter gets the list itself, so any changes made to it later would have to be
        // followed by an adapter notify call to show up.
        CarlistAdapter carlistAdapter = new CarlistAdapter(list, this);
        recycle.setAdapter(carlistAdapter);
        //删除
        carlistAdapter.setOnClickListener(new CarlistAdapter.OnClickListener() {
            @Override
            public void click(int position, int index) {
                list.remove(index);
                carlistAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onLoginSuccess(Object data) {

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
}
