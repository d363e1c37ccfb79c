/*
 * Runs a code-entry screen. It shows the tele value saved in the "denglu" preferences with its
 * middle masked, lets the user ask mPresenter for an SMS code, and sends the typed code for
 * verification. A successful verify leads to a userBindAccount call built from the intent extras.
 * Every presenter reply arrives through onLoginSuccess, which branches on the bean type, so the
 * order is sendSms, then verifySms, then userBindAccount. A shared MyCountDownTimer locks the
 * resend link for sixty seconds each time it starts.
 */
package com.torralin.buy.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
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
import com.torralin.buy.model.bean.SendBean;
import com.torralin.buy.model.bean.UserBindAccountBean;
import com.torralin.buy.model.bean.VerifySmsBean;
import com.torralin.buy.presenter.LoginPresenter;

public class ShenFenRenZhengMainActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    @BindView(R.id.shenfenBack)
    RelativeLayout shenfenBack;
    @BindView(R.id.shenrenzhengTele)
    TextView shenrenzhengTele;
    @BindView(R.id.shenfenshenzhengEdit)
    EditText shenfenshenzhengEdit;
    @BindView(R.id.shenfenrenzhengReturn)
    TextView shenfenrenzhengReturn;
    @BindView(R.id.shenfenweirenzhengBtn)
    Button shenfenweirenzhengBtn;
    @BindView(R.id.shenfenrenzhengBtn)
    Button shenfenrenzhengBtn;

    /**
     * Read from preferences; it is used both for display and as the argument to sendSms and
     * verifySms.
     */
    private String tele;
    /**
     * Intent extras kept unchanged and forwarded only to userBindAccount after a successful
     * verify.
     */
    private String kahaos, ids, names, types, shouji;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Must run before any field below is used; it fills the @BindView fields through the
        // matching _ViewBinding class.
        ButterKnife.bind(this);
        // Missing "tele" yields an empty string, which skips the masked display and is then passed
        // as-is to the presenter calls.
        SharedPreferences Sp_DengLu = getSharedPreferences("denglu",
                Context.MODE_PRIVATE);
        tele = Sp_DengLu.getString("tele","");
        Intent intent = getIntent();
        kahaos = intent.getStringExtra("kahaos");
        ids = intent.getStringExtra("ids");
        names = intent.getStringExtra("names");
        types = intent.getStringExtra("types");
        shouji = intent.getStringExtra("shouji");
        // Only values longer than six characters are masked, at indices 3 to 6. For example,
        // 13812345678 becomes 138****5678. Shorter values leave the label's layout text in place.
        if (!TextUtils.isEmpty(tele) && tele.length()>6){
            StringBuilder string = new StringBuilder();
            for (int i = 0; i < tele.length(); i++) {
                char c = tele.charAt(i);
                if (i >= 3 && i<=6) {
                    string.append('*');
                } else {
                    string.append(c);
                }
            }
            shenrenzhengTele.setText(string+"收到的短信验证码");
        }
        //shenfenweirenzhengBtn 防重点 shenfenrenzhengBtn 可点击
        shenfenweirenzhengBtn.setEnabled(false);
        // Leaves without verifying; the timer is cancelled in onDestroy.
        shenfenBack.setOnClickListener(new View.OnClickListener() {//返回按钮
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shenfenshenzhengEdit.addTextChangedListener(new TextWatcher() {//输入监听器
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Switches which button is visible: the disabled one while the field is empty, the
                // clickable one once any character is typed. So verify is only reachable with
                // non-empty input.
                if (editable.length() == 0) {
                    shenfenweirenzhengBtn.setVisibility(View.VISIBLE);
                    shenfenrenzhengBtn.setVisibility(View.GONE);
                }else{
                    shenfenweirenzhengBtn.setVisibility(View.GONE);
                    shenfenrenzhengBtn.setVisibility(View.VISIBLE);
                }
            }
        });
        // Sixty seconds in one-second ticks. It is created here, so onResume and the click
        // handlers rely on initData having run first.
        myCountDownTimer = new MyCountDownTimer( 60000, 1000);
        shenfenrenzhengReturn.setOnClickListener(new View.OnClickListener() {//获取验证码
            @Override
            public void onClick(View view) {
                // Restarting the timer makes the link unclickable until onFinish; sendSms's reply
                // shows up as a SendBean toast.
                mPresenter.sendSms(tele);
                myCountDownTimer.start();
            }
        });
        shenfenrenzhengBtn.setOnClickListener(new View.OnClickListener() {//账户绑定
            @Override
            public void onClick(View view) {
                // Sends the current field text with tele; the answer returns as a VerifySmsBean in
                // onLoginSuccess.
                mPresenter.verifySms(tele, shenfenshenzhengEdit.getText().toString());
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_shen_fen_ren_zheng_main;
    }

    @Override
    public void onLoginSuccess(Object data) {
        // Dispatches on the runtime bean type. A rtnCode of 0 counts as success. Appending ""
        // turns a null rtnMsg into the text "null" in the toast.
        if (data instanceof UserBindAccountBean){
            UserBindAccountBean bean = (UserBindAccountBean)data;
            if (bean.getRtnCode() == 0){
                Toast.makeText(this,bean.getRtnMsg()+"",Toast.LENGTH_SHORT).show();
                finish();
            }else {
                Toast.makeText(this,bean.getRtnMsg()+"",Toast.LENGTH_SHORT).show();
            }
        }else if(data instanceof SendBean){
            SendBean bean = (SendBean)data;
            if (bean.getRtnCode() == 0){
                Toast.makeText(this,bean.getRtnMsg()+"",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this,bean.getRtnMsg()+"",Toast.LENGTH_SHORT).show();
            }

        }else if(data instanceof VerifySmsBean){
            VerifySmsBean bean = (VerifySmsBean)data;
            if (bean.getRtnCode() == 0){
                // Only a verified code triggers binding; the reply then comes back as
                // UserBindAccountBean, and a code of 0 there finishes the activity.
                mPresenter.userBindAccount(ids,names,kahaos,types,shouji);
            }else {
                Toast.makeText(this,bean.getRtnMsg()+"",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Empty, so a failed request changes nothing on screen and the user gets no message.
     */
    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the countdown on every resume, so the resend link is locked for sixty seconds
        // even when no SMS was requested.
        myCountDownTimer.start();
    }

    private ShenFenRenZhengMainActivity.MyCountDownTimer myCountDownTimer;
    /**
     * Inner class so the callbacks can reach shenfenrenzhengReturn directly. Its callbacks run on
     * the thread that called start, here the UI thread.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The link is disabled on every tick, not just once. The seconds shown come from
            // integer division, for example 45300 ms shows 45.
            shenfenrenzhengReturn.setClickable(false);
            shenfenrenzhengReturn.setText(millisUntilFinished / 1000 + "秒");

        }

        @Override
        public void onFinish() {

            // Restores the label and clickability once the full interval has elapsed.
            shenfenrenzhengReturn.setText("重新获取");
            shenfenrenzhengReturn.setClickable(true);

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating the views of a destroyed activity.
        myCountDownTimer.cancel();
    }

}
