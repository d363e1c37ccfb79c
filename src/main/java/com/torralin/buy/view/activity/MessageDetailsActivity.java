/*
 * Message details screen that binds a back bar and a RecyclerView and closes when the back bar is
 * tapped. The base activity takes the LoginPresenter and layout id and calls initData and
 * initView. The presenter callbacks and initView are empty, so the recycler stays as the layout
 * declares it.
 */
package com.torralin.buy.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.presenter.LoginPresenter;

public class MessageDetailsActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.messageDetailsBack)
    RelativeLayout messageDetailsBack;
    @BindView(R.id.messageDetailsRecy)
    RecyclerView messageDetailsRecy;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initData() {
        // Binding must run before the back bar is used on the next line.
        ButterKnife.bind(this);
        messageDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onLoginSuccess(Object data) {

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
}
