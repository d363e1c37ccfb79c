/*
 * Runs the screen for entering an SMS verification code. initData masks the phone number stored in
 * the "denglu" preferences into the title, reads the phone number and id from the launching
 * intent, and swaps between two submit buttons as the code is typed. initView wires the resend
 * link to a one-minute countdown and a new send request. Replies from both presenter calls come
 * back through onLoginSuccess, which tells them apart by type.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.SendBean;
import com.torralin.buy.model.bean.VerifySmsBean;
import com.torralin.buy.presenter.LoginPresenter;

public class GetYanZhengActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {


    RelativeLayout getYanZhengBack;
    TextView yanzhengTitle;
    EditText shuruYanZheng;
    TextView chongXin;
    Button noGetYanZhengBtn;
    Button getYanZhengBtn;
    /**
     * Phone number from the "shoujihao" intent extra; both sendSms and verifySms send it, so it
     * must be set by initData before either click handler runs.
     */
    private String shoujihao;
    /**
     * Taken from the "id" extra and only passed on, under the key "sj", to the next screen after a
     * successful check.
     */
    private String id;


    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_get_yan_zheng;
    }

    @Override
    protected void initData() {

        ButterKnife.bind(this);

        //获取登录手机号
        SharedPreferences sp = getSharedPreferences("denglu", MODE_PRIVATE);
        String tele = sp.getString("tele", "");

        // Masks digits 4 to 7, e.g. "12345678901" becomes "123****8901"; any characters after the
        // eleventh are dropped, and a shorter or missing number leaves the layout's own title
        // text.
        if (tele.length() >= 11) {
            String hideNumUser = tele.substring(0, 3) + "****" + tele.substring(7, 11);
            yanzhengTitle.setText("请输入" + hideNumUser + "收到的短信验证码");
        }

        // The disabled button shows while the code is incomplete; the enabled getYanZhengBtn
        // replaces it only at exactly six characters.
        noGetYanZhengBtn.setEnabled(false);

        getYanZhengBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });


        //输入满6位时显示可点击的按钮
        shuruYanZheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only a length of exactly six shows the working button; deleting a digit, or any
                // other length, brings the disabled one back.
                if (editable.length() == 6) {

                    noGetYanZhengBtn.setVisibility(View.GONE);
                    getYanZhengBtn.setVisibility(View.VISIBLE);

                } else {

                    noGetYanZhengBtn.setVisibility(View.VISIBLE);
                    getYanZhengBtn.setVisibility(View.GONE);


                }

            }
        });

        //获取手机号
        Intent intent = getIntent();
        shoujihao = intent.getStringExtra("shoujihao");
        id = intent.getStringExtra("id");

        getYanZhengBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String yanzhengma = shuruYanZheng.getText().toString();

                // The result arrives asynchronously in onLoginSuccess as a VerifySmsBean.
                mPresenter.verifySms(shoujihao, yanzhengma);

            }
        });

    }


    @Override
    protected void initView() {

        // 60,000 ms total with a tick each 1,000 ms; the single instance is captured by the click
        // listener and restarted on each resend.
        MyCountDownTimer countDownTimer = new MyCountDownTimer(1 * 60 * 1000, 1 * 1000);

        chongXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The countdown starts before the request is sent, so the link is locked for the
                // minute whether or not the send succeeds.
                countDownTimer.start();

                mPresenter.sendSms(shoujihao);


            }
        });

    }


    @Override
    public void onLoginSuccess(Object obj) {

        // Both sendSms and verifySms deliver here; any other object type is ignored.
        if (obj instanceof VerifySmsBean) {

            VerifySmsBean bean = (VerifySmsBean) obj;

            // A return code of 0 means success; the server message is toasted on both paths, and
            // the "" + prefix turns a null message into the text "null" instead of failing.
            if (bean.getRtnCode() == 0) {


                Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(this, XiuGaiWangJiMiMaActivity.class);
                // This screen is not finished, so pressing back on the next screen returns here.
                intent.putExtra("sj", id);
                startActivity(intent);

            } else {

                Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();

            }


        } else if (obj instanceof SendBean) {

            SendBean bean = (SendBean) obj;
            if (bean.getRtnCode() == 0) {


                Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();

            } else {

                Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();

            }


        }

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }


    private class MyCountDownTimer extends CountDownTimer {


        public MyCountDownTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            chongXin.setClickable(false);
            // Integer division truncates, e.g. 59,400 ms left shows 59.
            chongXin.setText(millisUntilFinished / 1000 + "秒后重新获取");
            chongXin.setTextColor(Color.parseColor("#999999"));
        }

        @Override
        public void onFinish() {
            chongXin.setText("重新获取");
            //倒计时结束后重新设置成可点击
            chongXin.setClickable(true);
        }


    }


}
