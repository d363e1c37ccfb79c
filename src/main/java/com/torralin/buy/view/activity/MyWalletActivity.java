/*
 * Shows the user's balance figures and links to the screens behind them. initData binds the views
 * first, then reads the saved id from the "denglu" preferences and asks the LoginPresenter for the
 * user's data; the withdraw button, the details label and the back row get their click handlers
 * right away. The reply reaches onLoginSuccess, which fills the four amount labels with a "￥"
 * prefix. It also wires the hongbaoShouYi and tuiguangShouYi entries, but only when their sums are
 * not zero. Every view field is null until ButterKnife.bind runs, so nothing may touch them
 * earlier.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.UserBean;
import com.torralin.buy.presenter.LoginPresenter;

public class MyWalletActivity extends BaseActivity<LoginPresenter>implements ILoginContract.IView {
    TextView moneyDetails;
    Button tixianBtn;
    TextView xiaofeiJiaoLi;
    TextView xiaofeiJiaoLiNum;
    TextView hongbaoShouYi;
    TextView hongbaoShouYiNum;
    TextView tuiguangShouYi;
    TextView tuiguangShouYiNum;
    TextView moneyNum;
    RelativeLayout moneyBack;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initData() {
        // This must come first: the generated MyWalletActivity_ViewBinding assigns every view
        // field used below, and they are null until it does.
        ButterKnife.bind(this);
        SharedPreferences denglu = getSharedPreferences("denglu", MODE_PRIVATE);
        // If no id was ever saved, the empty default is sent to the presenter as it is.
        String id = denglu.getString("id", "");
        // The answer comes back through onLoginSuccess, and the amount labels keep their layout
        // text until then.
        mPresenter.userInfo(id);
        tixianBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyWalletActivity.this,TiXianActivity.class));
            }
        });
        moneyDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyWalletActivity.this,MingXiActivity.class));
            }
        });
        moneyBack.setOnClickListener(new View.OnClickListener() {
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
    public void onLoginSuccess(Object bean) {
        // Only a UserBean whose rtnCode is 0 changes the screen; any other bean type or code
        // leaves it as it was.
        if (bean instanceof UserBean){
            UserBean userBean= (UserBean) bean;
            if (userBean.getRtnCode()==0){
                final UserBean.DataBean data = userBean.getData();
                    hongbaoShouYiNum.setText("￥"+data.getBonusSum());
                    // A zero wallet shows the fixed text "￥0.0"; any other value is concatenated
                    // as it is, so 12.5 shows "￥12.5".
                    if (data.getWallet()==0.0){
                        moneyNum.setText("￥0.0");
                    }else{
                        moneyNum.setText("￥"+data.getWallet());
                    }
                    xiaofeiJiaoLiNum.setText("￥"+data.getConsumeSum());
                    tuiguangShouYiNum.setText("￥"+data.getPopularizeSum());
                // The sums are compared as text, and "0.0" is how Java prints a zero double or
                // float. For example, a bonusSum of 0.0 disables hongbaoShouYi, while 3.5 becomes
                // "3.5" and installs the click handler.
                String bonusSum = String.valueOf(data.getBonusSum());
                String popularizeSum = String.valueOf(data.getPopularizeSum());
                    if (bonusSum.equals("0.0")){
                        hongbaoShouYi.setEnabled(false);
                    }else {
                        hongbaoShouYi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MyWalletActivity.this, HongBaoMainActivity.class);
                                startActivityForResult(intent,1001);
                            }
                        });
                    }
                    if (popularizeSum.equals("0.0")){
                        tuiguangShouYi.setEnabled(false);
                    }else {
                        // The amount label and its caption both open TuiActivity with the same
                        // extra. The listeners capture the final data from this reply, so
                        // "suodingId" carries its lock sum as text, for example 20.0 becomes
                        // "20.0".
                        tuiguangShouYiNum.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MyWalletActivity.this, TuiActivity.class);
                                intent.putExtra("suodingId",""+data.getPopularizeLockSum());
                                startActivity(intent);
                            }
                        });
                        tuiguangShouYi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(MyWalletActivity.this, TuiActivity.class);
                                intent.putExtra("suodingId",""+data.getPopularizeLockSum());
                                startActivity(intent);
                            }
                        });
                    }
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    protected LoginPresenter providePresenter() {
        // Creates the LoginPresenter for this screen; userInfo is later called on it through
        // mPresenter.
        return new LoginPresenter();
    }
}
