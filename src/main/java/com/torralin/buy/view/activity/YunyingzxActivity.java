/*
 * Shows a list for the id stored in the "denglu" preferences and opens a detail screen for a
 * tapped entry. initData reads that id and hands it to the LoginPresenter, whose reply comes back
 * through onLoginSuccess; that callback fills the RecyclerView and wires item taps. Views are
 * bound in onCreate, and tapping yyfh closes the screen.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.YyzxBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.YyzxAdapter;

import java.util.List;

public class YunyingzxActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView{
    @BindView(R.id.yyfh)
    RelativeLayout yyfh;
    @BindView(R.id.yylb)
    RecyclerView yylb;
    private String id;


    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        // A missing entry yields the empty string, which is still passed to the presenter
        // unchanged.
        SharedPreferences denglu = getSharedPreferences("denglu",MODE_PRIVATE);
        id = denglu.getString("id","");
        mPresenter.getyyzxinfso(id);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.yunyingzx_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onLoginSuccess(Object model) {
        // Replies of any other type, and a YyzxBean whose rtnCode is not 0, are ignored, so the
        // list simply stays empty.
        if (model instanceof  YyzxBean){
            final YyzxBean yyzxBean = (YyzxBean) model;
            if (yyzxBean.getRtnCode() == 0){
                final List<YyzxBean.DataBean> data = yyzxBean.getData();
                yylb.setLayoutManager(new LinearLayoutManager(this));
                // The layout manager and adapter are rebuilt on every successful reply, replacing
                // whatever list was shown before.
                YyzxAdapter yyzxAdapter = new YyzxAdapter(data,this);
                yylb.setAdapter(yyzxAdapter);
                // The listener captures data, so position indexes the same list the adapter
                // displays; the tapped item's erocId travels to YunYingActivity as the "erid"
                // extra.
                yyzxAdapter.setYylb(new YyzxAdapter.Yylb() {
                    @Override
                    public void yyzxlb(int position) {
                        Intent intent = new Intent(YunyingzxActivity.this,YunYingActivity.class);
                        intent.putExtra("erid",data.get(position).getErocId());
                        startActivity(intent);
                    }
                });

            }
        }
    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills yyfh and yylb and attaches the click handler on yyfh, so both fields are null
        // until this runs.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.yyfh)
    public void onViewClicked() {
        finish();
    }
}
