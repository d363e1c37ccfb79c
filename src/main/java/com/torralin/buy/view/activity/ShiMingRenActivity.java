/*
 * Runs one step of real-name verification. The user types a name and an ID number, confirms with
 * an SMS code sent to the phone number stored at login, and on success moves on to ShenFenActivity
 * with the typed values. initView reads the stored phone number and user id, masks the number for
 * display, and wires the inputs; pressing the active next button asks LoginPresenter to send a
 * code. The presenter answers through onLoginSuccess, which tells the send reply from the verify
 * reply by bean type. A successful send opens a code dialog whose resend label is driven by a
 * shared 60-second countdown.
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

/**
 * Uses the login presenter's SMS send and verify calls; both results come back through the
 * ILoginContract.IView callbacks below.
 */
public class ShiMingRenActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    /**
     * Non-private so ShiMingRenActivity_ViewBinding can assign these views; they stay null until
     * binding runs.
     */
    RelativeLayout shimingrenBack;
    TextView shenfen;
    EditText nameEdit;
    EditText shenfenEdit;
    TextView shoujiEdit;
    Button xiayibuBtn;
    private TextView chongxinGet;
    private Button quedingBtn;
    private String id;
    /**
     * Shown in place of xiayibuBtn once the ID number field holds at least six characters; only
     * this button sends the code.
     */
    Button xiayibuwanBtn;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Set when the code view reports a finished entry, then sent with the phone number on
     * confirmation.
     */
    private String inputCode;
    private String cardNumber;
    private String names;
    private String tele;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        // The views used by initView are null until this bind assigns them.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        // The phone number and user id come from the "denglu" preferences, with empty strings as
        // defaults.
        SharedPreferences perferences = getSharedPreferences("denglu", MODE_PRIVATE);
        tele = perferences.getString("tele", "");
        id = perferences.getString("id", "");
        // Expects a number of at least 11 characters. For 12345678901, head is "123" and tail is
        // "8901", so the label shows 123****8901.
        String head = tele.substring(0, 3);
        String tail = tele.substring(7, 11);
        shoujiEdit.setText(head + "****" + tail);
        xiayibuBtn.setEnabled(false);
        //下一步
        shenfenEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the two buttons at six characters. Typing the sixth character hides
                // xiayibuBtn and shows xiayibuwanBtn; deleting back to five restores xiayibuBtn.
                if (s.length() >= 6) {
                    xiayibuBtn.setVisibility(View.GONE);
                    xiayibuwanBtn.setVisibility(View.VISIBLE);
                } else {
                    xiayibuBtn.setVisibility(View.VISIBLE);
                    xiayibuwanBtn.setVisibility(View.GONE);
                }
            }
        });
        //返回
        shimingrenBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Counts down 60 seconds in one-second ticks. It is created once and started again each
        // time the code dialog opens.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        xiayibuwanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送验证码
                shoujiEdit.getText().toString();
                // Captures the name and ID number now, so later edits to the fields do not change
                // what is forwarded after verification.
                cardNumber = shenfenEdit.getText().toString();
                names = nameEdit.getText().toString();
                mPresenter.sendSms(tele);
            }
        });
    }


    /**
     * Builds the code-entry dialog. It is not cancelable, so only the close image dismisses it.
     */
    public void tipDialogDel() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.yanzhengma_dialog, null);
        dialog.setView(view);
        dialog.show();
        dialog.setCancelable(false);
        // Must be assigned before the timer starts below, because every tick and the finish
        // callback write to this label.
        chongxinGet = view.findViewById(R.id.chongxinGet);
        //输入的验证码
        final NumberCodeView codeView = view.findViewById(R.id.number_code_view);
        //确定
        quedingBtn = view.findViewById(R.id.quedingBtn);
        quedingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the code saved by onInputFinish; the phone number is the stored one, not
                // anything typed on this screen.
                mPresenter.verifySms(tele, inputCode);
            }
        });
        codeView.setOnNumberInputListener(new NumberCodeView.OnNumberInputListener() {
            @Override
            public void onInputFinish() {
                inputCode = codeView.getInputCode();
                quedingBtn.setEnabled(true);
            }

            @Override
            public void onInputIng() {
                quedingBtn.setEnabled(false);
            }
        });
        ImageView guanImage = view.findViewById(R.id.guan);
        myCountDownTimer.start();
        quedingBtn.setEnabled(false);
        // Sets the button from whatever code is already present: exactly six characters enables
        // it.
        if (codeView.getInputCode() != null) {
            quedingBtn.setEnabled(codeView.getInputCode().length() == 6);
            quedingBtn.setBackgroundResource(R.drawable.quewan_niu);
            quedingBtn.setTextColor(Color.parseColor("#ffffff"));
        } else {
            quedingBtn.setEnabled(false);
        }
        guanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onLoginSuccess(Object data) {
        // A zero rtnCode is the success case for both replies; any other code only shows the
        // server message.
        if (data instanceof SendBean) {
            SendBean sendBean = (SendBean) data;
            if (sendBean.getRtnCode() == 0) {
                Toast.makeText(ShiMingRenActivity.this, "" + sendBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                tipDialogDel();
            } else {
                Toast.makeText(this, "" + sendBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (data instanceof VerifySmsBean) {
            VerifySmsBean verifySmsBean = (VerifySmsBean) data;
            if (verifySmsBean.getRtnCode() == 0) {
                Toast.makeText(ShiMingRenActivity.this, "" + verifySmsBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                // Forwards the user id, plus the name and ID number captured when the code was
                // requested, under the keys userId, names and card_number.
                Intent intent = new Intent(ShiMingRenActivity.this, ShenFenActivity.class);
                intent.putExtra("userId", id);
                intent.putExtra("names", names);
                intent.putExtra("card_number", cardNumber);
                startActivity(intent);
            } else {
                Toast.makeText(this, "" + verifySmsBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable t) {

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_shi_ming_ren;
    }

    /**
     * Updates the dialog's resend label, so it relies on chongxinGet having been set by
     * tipDialogDel. When the count ends, the label reads "重新获取" again and becomes clickable.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时过程显示
        @Override
        public void onTick(long millisUntilFinished) {
            chongxinGet.setClickable(false);
            // Shows whole seconds left; for example, 59999 ms remaining displays "59秒". The label
            // cannot be clicked while counting.
            chongxinGet.setText(millisUntilFinished / 1000 + "秒");
        }

        //计时完毕的方法
        @Override
        public void onFinish() {
            //重新设置文字
            chongxinGet.setText("重新获取");
            //设置可点击
            chongxinGet.setClickable(true);
        }
    }
}
