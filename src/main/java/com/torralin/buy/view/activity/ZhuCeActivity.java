/*
 * Runs a sign-up screen. The user enters a number, requests an SMS code and submits number, code
 * and password through the LoginPresenter, whose replies come back to onLoginSuccess as typed
 * beans. The code button stays disabled until the number field holds exactly 11 characters. It
 * only gets a click handler while the checkbox is ticked, and ticking the box also makes the xiyi
 * row open YinSiXieYiActivity. A one-minute CountDownTimer relabels the code button every second.
 * onLoginSuccess toasts each reply's message, opens LoginActivity after a successful sign-up and
 * shows agreement HTML in a PrivacyDialog.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GetAgreementBean;
import com.torralin.buy.model.bean.ReginBean;
import com.torralin.buy.model.bean.SendBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.MarqueTextView;
import com.torralin.buy.utils.PrivacyDialog;

/**
 * mPresenter, used below, is inherited from BaseActivity because this class does not declare it.
 */
public class ZhuCeActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.reginTele)
    EditText reginTele;
    @BindView(R.id.reginYanZheng)
    EditText reginYanZheng;
    @BindView(R.id.reginGetYanZhengMa)
    Button reginGetYanZhengMa;
    @BindView(R.id.reginChongzhiMima)
    EditText reginChongzhiMima;
    @BindView(R.id.reginBtn)
    Button reginBtn;
    @BindView(R.id.reginBack)
    RelativeLayout reginBack;
    @BindView(R.id.xiyi)
    LinearLayout xiyi;
    /**
     * The checkbox decides whether the code button reacts to clicks at all, independent of the
     * enabled state set by the text watcher.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;


    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_zhu_ce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields against this activity's window, so the views must already be
        // inflated by the base class at this point.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        ButterKnife.bind(this);
        reginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {
        // The button starts disabled so no code can be requested before the watcher below has seen
        // an 11-character number.
        reginGetYanZhengMa.setEnabled(false);

        reginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The three fields are read when the button is pressed, and empty fields go to the
                // presenter as empty strings with no check here; note that regin takes the code
                // first, then the number, then the password.
                String username = reginTele.getText().toString();
                String code = reginYanZheng.getText().toString();
                String password = reginChongzhiMima.getText().toString();
                mPresenter.regin(code, username, password);


            }
        });

        reginTele.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The code button is only usable once a full 11-digit number is entered
                if ((11 == editable.length())) {
                    reginGetYanZhengMa.setEnabled(true);
                } else {
                    reginGetYanZhengMa.setEnabled(false);
                }


            }
        });

        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Handlers are installed only on a change of the check state, so the code button
                // has no click listener until the box has been ticked at least once.
                if (isChecked) {

                    xiyi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent yinsi = new Intent(ZhuCeActivity.this, YinSiXieYiActivity.class);
                            // YinSiXieYiActivity receives the string "6" under "types" from this
                            // screen, while ZhuXiaoActivity passes "1" for its own row.
                            yinsi.putExtra("types", "6");
                            startActivity(yinsi);

                        }
                    });


                    // Each time the box is ticked, a new timer is created and captured by the new
                    // click handler: 60000 ms in total with a tick every 1000 ms.
                    final MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);

                    reginGetYanZhengMa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            // The countdown starts before the request is sent, so it runs whether
                            // or not sendSms succeeds.
                            myCountDownTimer.start();

                            String username = reginTele.getText().toString();

                            // The number is read again at click time, so it is whatever the field
                            // holds when the button is pressed.
                            mPresenter.sendSms(username);

                        }
                    });


                } else {
                    // Unticking leaves the button enabled but removes its listener, so a press
                    // does nothing.
                    reginGetYanZhengMa.setOnClickListener(null);
                }


            }
        });

    }


    /**
     * Inner, non-static class, so its callbacks can reach the activity's reginGetYanZhengMa field
     * directly.
     */
    private class MyCountDownTimer extends CountDownTimer {


        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Clickable is a separate flag from the enabled state that the text watcher sets, and
            // each tick reasserts it as false for the whole countdown.
            reginGetYanZhengMa.setClickable(false);
            // Integer division drops the remainder: a tick with 42500 ms left shows "42秒".
            reginGetYanZhengMa.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // At the end the label changes to the retry text and presses are accepted again.
            reginGetYanZhengMa.setText("重新获取");
            reginGetYanZhengMa.setClickable(true);
        }
    }

    @Override
    public void onLoginSuccess(Object model) {
        // One callback serves three kinds of reply, and the runtime type of the bean decides which
        // branch handles it; any other type is ignored.
        if (model instanceof ReginBean) {
            ReginBean reginBean = (ReginBean) model;
            // An rtnCode of 0 counts as success. On any other value only the server's message is
            // shown.
            if (reginBean.getRtnCode() == 0) {
                Toast.makeText(ZhuCeActivity.this, reginBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();

                // This activity is not finished, so it stays on the back stack under
                // LoginActivity.
                Intent login = new Intent(ZhuCeActivity.this, LoginActivity.class);
                startActivity(login);
            } else {
                Toast.makeText(ZhuCeActivity.this, reginBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            }
        } else if (model instanceof SendBean) {
            SendBean sendBean = (SendBean) model;
            // Either outcome shows the server's message, and the code takes no other action for an
            // SMS reply.
            if (sendBean.getRtnCode() == 0) {


                Toast.makeText(ZhuCeActivity.this, sendBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ZhuCeActivity.this, sendBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            }
        } else if (model instanceof GetAgreementBean) {
            GetAgreementBean bean = (GetAgreementBean) model;
            if (bean.getRtnCode() == 0) {

                // The dialog's child views are looked up before show, from the PrivacyDialog's own
                // content.
                final PrivacyDialog dialog = new PrivacyDialog(this);
                MarqueTextView tvTips = dialog.findViewById(R.id.tv_privacy_tips);
                TextView tvNote = dialog.findViewById(R.id.tv_note);
                TextView btn_exit = dialog.findViewById(R.id.btn_exit);
                TextView btn_enter = dialog.findViewById(R.id.btn_enter);
                dialog.show();
                String tips = getResources().getString(R.string.privacy_tips);
                String key1 = getResources().getString(R.string.privacy_tips_key1);
                String key2 = getResources().getString(R.string.privacy_tips_key2);
                int key1Start = tips.indexOf(key1);
                int key2Start = tips.indexOf(key2);
                tvNote.setText("用户注册协议");
                // LinkMovementMethod makes links in the HTML tappable, and the transparent
                // highlight hides the press colour on them.
                tvTips.setHighlightColor(Color.TRANSPARENT);
                tvTips.setMovementMethod(LinkMovementMethod.getInstance());
                // The agreement body arrives as HTML in the bean's data and is rendered with
                // Html.fromHtml.
                tvTips.setText(Html.fromHtml(bean.getData()));
                Display display = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
                // On a 1080-pixel-wide display the dialog becomes 864 pixels wide; the int cast
                // truncates any fraction.
                params.width = (int) (display.getWidth() * 0.8);    //宽度设置为屏幕的0.8
                dialog.getWindow().setAttributes(params);     //设置生效
                // Both buttons only dismiss the dialog; neither changes the checkbox or any other
                // state.
                btn_exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                btn_enter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        }
    }

    /**
     * Presenter errors produce no feedback here, and a running countdown keeps going.
     */
    @Override
    public void onLoginFailure(Throwable throwable) {

    }
}
