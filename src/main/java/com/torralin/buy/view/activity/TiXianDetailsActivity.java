/*
 * Shows the details of one withdrawal record. initView reads withdraw_id and user_id from the
 * launching intent and requests the record from LoginPresenter. The GetWithDrawDetailsBean reply
 * fills in the amount, fee, net amount, dates, account and record id, and builds a one-item list
 * for TiXianAdapter. Replies of other types and all failures are ignored.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GetWithDrawDetailsBean;
import com.torralin.buy.model.bean.TiXianXiangBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.TiXianAdapter;

import java.util.ArrayList;
import java.util.List;

public class TiXianDetailsActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    @BindView(R.id.guanbiDetails)
    RelativeLayout guanbiDetails;
    @BindView(R.id.tixianRecy)
    RecyclerView tixianRecy;
    @BindView(R.id.tixianJinE)
    TextView tixianJinE;
    @BindView(R.id.fuwuFei)
    TextView fuwuFei;
    @BindView(R.id.shenqingTime)
    TextView shenqingTime;
    @BindView(R.id.daoZhangTime)
    TextView daoZhangTime;
    @BindView(R.id.tixianYinHang)
    TextView tixianYinHang;
    @BindView(R.id.tixianDanHao)
    TextView tixianDanHao;
    @BindView(R.id.tixianDetailMonum)
    TextView tixianDetailMonum;
    @BindView(R.id.tixianDetailsYH)
    TextView tixianDetailsYH;
    @BindView(R.id.daozhangRela)
    RelativeLayout daozhangRela;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData also binds, before any reply can arrive.
        ButterKnife.bind(TiXianDetailsActivity.this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Either extra is null if the caller did not put it. Both are passed to the presenter as
        // they are.
        String withdraw_id = intent.getStringExtra("withdraw_id");
        String user_id = intent.getStringExtra("user_id");
        mPresenter.withDrawDetail(user_id, withdraw_id);
        guanbiDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        ButterKnife.bind(TiXianDetailsActivity.this);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_ti_xian_details;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoginSuccess(Object data) {
        if (data instanceof GetWithDrawDetailsBean) {
            GetWithDrawDetailsBean getWithDrawDetailsBean = (GetWithDrawDetailsBean) data;
            if (getWithDrawDetailsBean.getRtnCode() == 0) {
                GetWithDrawDetailsBean.DataBean detail = getWithDrawDetailsBean.getData();
                // The amount and net amount get a currency prefix; the fee is turned into text by
                // concatenating it with an empty string.
                tixianJinE.setText("￥" + detail.getAmount());
                fuwuFei.setText("" + detail.getCommission());
                tixianDetailMonum.setText("￥" + detail.getWithdrawAmount());
                // The masked label needs at least four characters, taking the last four. For
                // example, bank X with a number ending in 4321 gives the prefix, then X(4321). An
                // empty or shorter number leaves the label unchanged.
                if (!TextUtils.isEmpty(detail.getAccountNumber())) {
                    if (detail.getAccountNumber().length() >= 4) {
                        tixianDetailsYH.setText("余额提现到-" + detail.getBankName() + "(" + detail.getAccountNumber().substring(detail.getAccountNumber().length() - 4, detail.getAccountNumber().length()) + ")");
                    }
                }

                shenqingTime.setText(detail.getWithdrawDate());
                // The adapter gets a single entry that carries only the request and process dates.
                List<TiXianXiangBean> list = new ArrayList<>();
                TiXianXiangBean tiXianXiangBean = new TiXianXiangBean();
                tiXianXiangBean.setProcessDate(detail.getProcessDate());
                tiXianXiangBean.setWithdrawDate(detail.getWithdrawDate());
                list.add(tiXianXiangBean);
                tixianRecy.setLayoutManager(new LinearLayoutManager(this));
                TiXianAdapter tiXianAdapter = new TiXianAdapter(list, this);
                tixianRecy.setAdapter(tiXianAdapter);
                // Only null hides the processed-date row. An empty string still shows the row,
                // with empty text.
                if (detail.getProcessDate() == null) {
                    daozhangRela.setVisibility(View.GONE);
                } else {
                    daozhangRela.setVisibility(View.VISIBLE);
                    daoZhangTime.setText(detail.getProcessDate());
                }

                // The full account number is shown here, next to the four-digit label above.
                tixianYinHang.setText(detail.getAccountNumber());
                tixianDanHao.setText(detail.getWithdrawId());
            }
        }

    }

    /**
     * Failures are ignored, so the views keep their layout defaults.
     */
    @Override
    public void onLoginFailure(Throwable e) {

    }
}
