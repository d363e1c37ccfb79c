/*
 * Detail screen for one firm chosen on the shop list. It shows the firm's name from the "name"
 * extra, asks the presenter for the firm's earnings using the "firmid" extra, and plots the answer
 * on lineView, with days along the x axis and amounts along the y axis. The button opens a
 * confirmation dialog about changing the administrator.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.YyzxshouyiBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.LineView;

import java.util.ArrayList;
import java.util.List;

public class YunYingDetailsActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    @BindView(R.id.yunyingDetailsBack)
    RelativeLayout yunyingDetailsBack;
    @BindView(R.id.taketele)
    TextView taketele;
    @BindView(R.id.yunyingBtn)
    Button yunyingBtn;
    @BindView(R.id.sjmc)
    TextView sjmc;
    @BindView(R.id.lineView)
    LineView lineView;

    /**
     * Chart data built up in onLoginSuccess; each entry in xValues pairs with the entry at the
     * same index in yValues.
     */
    private List<String> xValues;
    private List<Float> yValues;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_yun_ying_details;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        yunyingDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        yunyingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialogDel();
            }
        });
    }

    /**
     * Reuses the zhuxiao_dialog layout, replacing its texts with the administrator-change
     * question, with goTiXian labelled as cancel and ZhuXiao as confirm; tapping goTiXian
     * dismisses the dialog.
     */
    public void tipDialogDel() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.zhuxiao_dialog, null);
        dialog.setView(view);
        dialog.show();
        TextView goTiXian = view.findViewById(R.id.goTiXian);
        TextView ZhuXiao = view.findViewById(R.id.ZhuXiao);
        TextView dialogCourse = view.findViewById(R.id.dialogCourse);

        dialogCourse.setText("确定要更改管理员吗？");
        goTiXian.setText("取消");
        ZhuXiao.setText("确定");

        goTiXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initView() {
        lineView = findViewById(R.id.lineView);

        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        sjmc.setText(name);
        String firmid = intent.getStringExtra("firmid");
        // The earnings answer comes back as a YyzxshouyiBean in onLoginSuccess.
        mPresenter.getysyinfo(firmid);

        xValues = new ArrayList<>();
        yValues = new ArrayList<>();
    }

    @Override
    public void onLoginSuccess(Object o) {
        if (o instanceof YyzxshouyiBean) {
            YyzxshouyiBean yyzxshouyiBean = (YyzxshouyiBean) o;
            if (yyzxshouyiBean.getRtnCode() == 0) {
                List<YyzxshouyiBean.DataBean.ListBean> list = yyzxshouyiBean.getData().getList();
                // A null or empty list leaves the chart without data.
                if (list != null && list.size() > 0){
                    // Entries are appended and never cleared, so points from every successful
                    // answer accumulate; an answer holding day 5 with amount 12.5 gives the label
                    // "5" paired with 12.5f.
                    for (int i = 0; i < list.size(); i++) {
                        double amount = list.get(i).getAmount();
                        int day = list.get(i).getDay();
                        xValues.add(""+day);
                        // amount is a double narrowed to float for the chart, so very large or
                        // very precise amounts lose precision.
                        yValues.add((float) amount);
                    }
                    lineView.setXValues(xValues);
                    lineView.setYValues(yValues);
                }
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
