/*
 * Changes the account's phone number in two steps. Typing into the new-number field swaps a
 * placeholder button for an active one, and pressing it asks the presenter to send an SMS to the
 * typed number. onLoginSuccess receives the reply and, on success, opens the code-entry screen
 * with that number. tipDialogDel shows a code dialog with a 60-second resend countdown and asks
 * the presenter to verify the code against the stored login number; that reply also ends in
 * onLoginSuccess.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.torralin.buy.utils.NumberCodeView;

public class HuanBangTeleActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    /**
     * Number typed into newTele, saved when the next button is pressed and passed on after either
     * successful reply.
     */
    private String phone;
    /**
     * Phone number of the current login, read from preferences in initData; verifySms sends this
     * one, not phone.
     */
    private String tele;
    EditText newTele;
    RelativeLayout huanbangTele;
    Button huanbangXiayiBtn;
    Button huanbangXiayiweiBtn;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Resend label inside the dialog; it is null until tipDialogDel runs, so the countdown must
     * not start before that.
     */
    private TextView chongxinGet;
    /**
     * Code reported by NumberCodeView when input finishes; null until then.
     */
    private String inputCode;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        //获取登录的手机号
        SharedPreferences sharedPreferences = getSharedPreferences("denglu", MODE_PRIVATE);
        tele = sharedPreferences.getString("tele", "");
        //返回
        huanbangTele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The placeholder starts disabled and stays so; afterTextChanged only toggles which of the
        // two buttons is visible.
        huanbangXiayiweiBtn.setEnabled(false);
        //判断输入框并显示按钮
        newTele.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even one character, shows the active button; clearing the
                // field brings the placeholder back.
                if (s.length() > 0) {
                    huanbangXiayiweiBtn.setVisibility(View.GONE);
                    huanbangXiayiBtn.setVisibility(View.VISIBLE);
                } else {
                    huanbangXiayiweiBtn.setVisibility(View.VISIBLE);
                    huanbangXiayiBtn.setVisibility(View.GONE);
                }
            }
        });
        //实例化定时器
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        //下一步，发送短信验证码
        huanbangXiayiBtn.setOnClickListener(new View.OnClickListener() {
            // The number is read only at press time; the presenter's reply arrives in
            // onLoginSuccess.
            @Override
            public void onClick(View v) {
                //手机号
                phone = newTele.getText().toString();
                //通过presenter请求
                mPresenter.sendSms(phone);
            }
        });
    }

    /**
     * 倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {
        //给定时间和定时间隔时间来初始化
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Integer division drops the remainder: 59400 ms left shows 59秒. The label stays
         * unclickable until onFinish.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //倒计时中不可点击
            chongxinGet.setClickable(false);
            chongxinGet.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // After the full minute the label reads 重新获取 and becomes clickable again.
            chongxinGet.setText("重新获取");
            chongxinGet.setClickable(true);
        }
    }

    /**
     * Shows the code-entry dialog and starts the resend countdown; chongxinGet is assigned here
     * before the timer starts, since every tick writes to it.
     */
    public void tipDialogDel() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.yanzhengma_dialog, null);
        dialog.setView(view);
        dialog.show();
        // Back presses and outside taps do not close the dialog; only the confirm button and the
        // close image do.
        dialog.setCancelable(false);
        chongxinGet = view.findViewById(R.id.chongxinGet);
        final NumberCodeView codeView = view.findViewById(R.id.number_code_view);
        final Button button = view.findViewById(R.id.quedingBtn);
        ImageView imageView = view.findViewById(R.id.guan);

        // The confirm button is off while digits are being entered and on once input finishes,
        // when the code is stored in inputCode.
        codeView.setOnNumberInputListener(new NumberCodeView.OnNumberInputListener() {
            @Override
            public void onInputIng() {
                button.setEnabled(false);
            }

            @Override
            public void onInputFinish() {
                inputCode = codeView.getInputCode();
                button.setEnabled(true);
            }
        });
        myCountDownTimer.start();
        button.setEnabled(false);
        // If the view already holds a code, the button is enabled only for a six-digit one, but
        // the filled style is applied either way; a null code leaves it disabled.
        if (codeView.getInputCode() != null) {
            button.setEnabled(codeView.getInputCode().length() == 6);
            button.setBackgroundResource(R.drawable.quewan_niu);
            button.setTextColor(Color.parseColor("#ffffff"));
        } else {
            button.setEnabled(false);
        }
        // Verification uses the stored login number and the code from inputCode; the dialog closes
        // right after sending, and the reply arrives in onLoginSuccess.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通过presenter请求
                mPresenter.verifySms(tele + "", inputCode);
                dialog.dismiss();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_huan_bang_tele;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onLoginSuccess(Object bean) {
        // Replies are told apart by type: SendBean comes from sendSms, VerifySmsBean from
        // verifySms.
        if (bean instanceof SendBean) {
            SendBean sendBean = (SendBean) bean;
            // rtnCode 0 is success; both success paths open XiaoYanMaActivity with the typed
            // number.
            if (sendBean.getRtnCode() == 0) {
                Intent intent = new Intent(HuanBangTeleActivity.this, XiaoYanMaActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
            } else {
                // Otherwise the server's message is shown and the user stays on this screen.
                Toast.makeText(HuanBangTeleActivity.this, "" + sendBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (bean instanceof VerifySmsBean) {
            VerifySmsBean verifySmsBean = (VerifySmsBean) bean;
            if (verifySmsBean.getRtnCode() == 0) {
                Toast.makeText(this, "" + verifySmsBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(HuanBangTeleActivity.this, XiaoYanMaActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
            } else {
                Toast.makeText(this, "" + verifySmsBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
}
