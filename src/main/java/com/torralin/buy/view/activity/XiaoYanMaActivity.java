/*
 * Confirms a phone-number change with an SMS code: it shows the target number, runs a 60-second
 * countdown on the resend label, and swaps in the submit button once exactly six characters are
 * typed. Submitting asks the presenter to verify the code. When that succeeds, a second step asks
 * the presenter to update the phone for the stored user id. Only after that second step succeeds
 * is the new number saved under "tele" in the "denglu" preferences and the next screen opened.
 * Both steps report through onLoginSuccess and are told apart by the result's type.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.UpdatePhoneBean;
import com.torralin.buy.model.bean.VerifySmsBean;
import com.torralin.buy.presenter.LoginPresenter;

public class XiaoYanMaActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.xiaoyanBack)
    RelativeLayout xiaoyanBack;
    @BindView(R.id.xiaoyanMa)
    TextView xiaoyanMa;
    @BindView(R.id.newShortXin)
    EditText newShortXin;
    @BindView(R.id.chongFaShortDuan)
    TextView chongFaShortDuan;
    @BindView(R.id.huanbangDuanXinweiBtn)
    Button huanbangDuanXinweiBtn;
    @BindView(R.id.huanbangDuanXinyiBtn)
    Button huanbangDuanXinyiBtn;
    /**
     * Target number from the "phone" extra, used for the hint, the resend, both requests and the
     * saved "tele" value.
     */
    private String phone;
    /**
     * User id from the "denglu" preferences, empty when absent; it is sent with the phone update.
     */
    private String id;

    /**
     * Drives the resend label, which shows unclickable grey seconds while running and clickable
     * "get again" text once finished.
     */
    private class MyCountDownTimer extends CountDownTimer {

        // 参数 millisInFuture 总时长  countDownInterval 间隔
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            chongFaShortDuan.setText("重新获取");
            chongFaShortDuan.setClickable(true);
            chongFaShortDuan.setTextColor(Color.parseColor("#EA7B53"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 59,850 ms left shows as "59秒".
            long seconds = millisUntilFinished / 1000;
            // Clickability is cleared on every tick, so the label cannot ask for a resend until
            // onFinish turns it back on.
            chongFaShortDuan.setClickable(false);
            chongFaShortDuan.setText(seconds + "秒");
            chongFaShortDuan.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_xiao_yan_ma;
    }

    @Override
    protected void initData() {

        ButterKnife.bind(this);

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");

        SharedPreferences sp = getSharedPreferences("denglu", MODE_PRIVATE);

        // Same preferences file that onLoginSuccess later writes "tele" into.
        id = sp.getString("id", "");

        //设置提示
        xiaoyanMa.setText("请输入"+ phone +"收到的短信验证码");
        xiaoyanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //确定按钮不能点击
        huanbangDuanXinweiBtn.setEnabled(false);
        //确定按钮的切换
        newShortXin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                    // Only exactly six characters show the submit button; at 5 or 7 characters the
                    // disabled placeholder button shows instead.
                    if (s.length() == 6) {
                        //让确定的按钮消失，弹出更换按钮
                        huanbangDuanXinweiBtn.setVisibility(View.GONE);
                        huanbangDuanXinyiBtn.setVisibility(View.VISIBLE);
                    } else {
                        //弹出确定按钮，让更换按钮消失
                        huanbangDuanXinweiBtn.setVisibility(View.VISIBLE);
                        huanbangDuanXinyiBtn.setVisibility(View.GONE);
                    }

            }
        });
        huanbangDuanXinyiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = newShortXin.getText().toString();
                // Appending an empty string turns a null phone into the text "null" rather than
                // passing null.
                mPresenter.verifySms(phone + "", code);
            }
        });

        // 60,000 ms with 1,000 ms ticks updates the label about once a second for a minute; it
        // starts as soon as setup runs.
        MyCountDownTimer mMyCountDownTimer = new MyCountDownTimer(60000, 1000);

        mMyCountDownTimer.start();

        chongFaShortDuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Only requests another SMS; the countdown above is not restarted here.
               mPresenter.sendSms(phone);
            }
        });

    }
    @Override
    protected void initView() {

    }

    @Override
    public void onLoginSuccess(Object object) {
        // Second step: the phone-update answer, where a zero return code counts as success.
        if (object instanceof UpdatePhoneBean){
            UpdatePhoneBean updatePhoneBean = (UpdatePhoneBean)object;
            if (updatePhoneBean.getRtnCode() == 0){
                Toast.makeText(XiaoYanMaActivity.this,updatePhoneBean.getRtnMsg() + "",Toast.LENGTH_SHORT).show();
                // commit() writes synchronously, so "tele" is stored before the next activity is
                // started; XiuGaiMiMaActivity reads this key.
                getSharedPreferences("denglu", MODE_PRIVATE).edit().putString("tele", phone).commit();
                Intent intent = new Intent(XiaoYanMaActivity.this,AnQuanZhongXinActivity.class);
                intent.putExtra("shou",phone);
                startActivity(intent);
            }else {
                Toast.makeText(XiaoYanMaActivity.this,updatePhoneBean.getRtnMsg() + "",Toast.LENGTH_SHORT).show();
            }
        }else if (object instanceof VerifySmsBean){
            // First step: code verification, where only a zero return code goes on to the phone
            // update with the stored id and the same phone.
            VerifySmsBean verifySmsBean = (VerifySmsBean)object;
            if (verifySmsBean.getRtnCode() == 0){
                Toast.makeText(XiaoYanMaActivity.this,verifySmsBean.getRtnMsg() + "",Toast.LENGTH_SHORT).show();
                mPresenter.updatePhone(id+"",phone);
            }else {
                Toast.makeText(XiaoYanMaActivity.this,verifySmsBean.getRtnMsg() + "",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
}
