/*
 * Shows the accounts returned for one firm and leads from them to PayDemoActivity. initData reads
 * the firm id and name from the launching intent, wires the back button and asks the
 * LoginPresenter for that firm's accounts. The reply arrives in onLoginSuccess, which fills the
 * RecyclerView. The firm id and name are kept in fields so the row click handler can forward them.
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
import com.torralin.buy.model.bean.GetAccountBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.AddZhangHuAdapter;

import java.util.List;

public class AddZhangHuActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.addZhangBack)
    RelativeLayout addZhangBack;
    @BindView(R.id.addZhangRecy)
    RecyclerView addZhangRecy;
    /**
     * Set from the "firmId" extra in initData; sent to the presenter and forwarded to
     * PayDemoActivity as "shangjiaId".
     */
    private String firmId;
    /**
     * Comes from the "names" extra and is forwarded as "shangjiaName".
     */
    private String firmName;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_add_zhang_hu;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Binding must run before the bound views are touched below, or addZhangBack would still
        // be null at setOnClickListener.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        firmId = intent.getStringExtra("firmId");
        firmName = intent.getStringExtra("names");
        addZhangBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mPresenter.getAccount(firmId);
    }

    @Override
    public void onLoginSuccess(Object result) {
        // Only a GetAccountBean with rtnCode 0 fills the list; any other result leaves the screen
        // as it was.
        if (result instanceof GetAccountBean) {
            GetAccountBean accountBean = (GetAccountBean) result;
            if (accountBean.getRtnCode() == 0) {
                final List<GetAccountBean.DataBean> acList = accountBean.getData();
                addZhangRecy.setLayoutManager(new LinearLayoutManager(this));
                AddZhangHuAdapter zhangHuAdapter = new AddZhangHuAdapter(acList,this);
                addZhangRecy.setAdapter(zhangHuAdapter);
                // The tapped position is not read here: every row starts PayDemoActivity with the
                // same firm id and name.
                zhangHuAdapter.setSetOnItemsCLIck(new AddZhangHuAdapter.SetOnItemsCLIck() {
                    @Override
                    public void setOnitems(int position) {
                        Intent intent = new Intent(AddZhangHuActivity.this, PayDemoActivity.class);
                        intent.putExtra("shangjiaId",firmId);
                        intent.putExtra("shangjiaName",firmName);
                        startActivity(intent);
                    }
                });

            }
        }
    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }

}
