/*
 * Lists the comments for an id and firmId passed in the starting intent. initView asks the
 * presenter for the list, and initData binds the views and the back button. onLoginSuccess puts
 * the returned rows into a RecyclerView through PingjiaHomeAdapter.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.PingLunListBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.PingjiaHomeAdapter;

import java.util.List;

public class UserCommentActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.userCommentBack)
    RelativeLayout userCommentBack;
    @BindView(R.id.userCommentRecy)
    RecyclerView userCommentRecy;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.user_comment;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String firmId = intent.getStringExtra("firmId");
        // The reply is handled in onLoginSuccess, which uses userCommentRecy, so initData must
        // bind the views before the reply arrives.
        mPresenter.getCommentList(id, firmId);
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        userCommentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onLoginSuccess(Object result) {
        if (result instanceof PingLunListBean) {
            PingLunListBean pingLunListBean = (PingLunListBean) result;
            // With a non-zero code, the list is left without an adapter and no message is shown.
            if (pingLunListBean.getRtnCode() == 0) {
                // The rows sit one level down, under the data object.
                List<PingLunListBean.DataBean.RowsBean> rows = pingLunListBean.getData().getRows();

                userCommentRecy.setLayoutManager(new LinearLayoutManager(this));
                PingjiaHomeAdapter pingjiaHomeAdapter = new PingjiaHomeAdapter(rows, this);
                userCommentRecy.setAdapter(pingjiaHomeAdapter);
            }
        }

    }
}
