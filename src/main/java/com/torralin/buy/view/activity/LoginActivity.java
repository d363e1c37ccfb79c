/*
 * Login screen: password login or SMS-code login (two tabs), links to registration and to the app
 * service agreement / privacy policy. On success the user record goes into the "denglu"
 * preferences the rest of the app reads (id, tele, name, email, shengri), then HomeMainActivity.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.LoginBean;
import com.torralin.buy.model.bean.SendBean;
import com.torralin.buy.model.bean.YanZhengBean;
import com.torralin.buy.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    TextView zhanghaomima;
    RelativeLayout rela;
    TextView kuaijiedeng;
    RelativeLayout relas;
    EditText shuruZhangHao;
    EditText shuruMima;
    RelativeLayout zhanghaomimaRela;
    TextView tishiLogin;
    Button loginBtn;
    EditText shuruShouji;
    EditText shuruYanZhengMa;
    Button getYanZhengMa;
    RelativeLayout kuaijiedengRela;
    TextView ZhuCe;
    Button avaterBtn;
    TextView quxiao;
    TextView appxy;
    TextView yxxx;
    /**
     * Created in initData and cancelled in onDestroy; between start and finish it locks the code
     * button and shows the seconds left.
     */
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The tab label and the layout around it share one listener, so a tap anywhere on either
        // tab switches to it.
        View.OnClickListener mimaTab = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(true);
            }
        };
        View.OnClickListener kuaijieTab = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(false);
            }
        };
        zhanghaomima.setOnClickListener(mimaTab);
        rela.setOnClickListener(mimaTab);
        kuaijiedeng.setOnClickListener(kuaijieTab);
        relas.setOnClickListener(kuaijieTab);
        // The password tab is shown first.
        showTab(true);
    }

    @Override
    protected void initData() {
        // 60000 ms in total with a 1000 ms interval gives the 60-second resend lock on the code
        // button; it is created here, before any click can start it.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        //账号密码登录
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Account and password are sent as typed, and the LoginBean answer arrives in
                // onLoginSuccess.
                mPresenter.login(shuruZhangHao.getText().toString(), shuruMima.getText().toString());
            }
        });
        //获取验证码
        getYanZhengMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = shuruShouji.getText().toString();
                // Only the length is checked: a 10-digit entry shows the toast and starts neither
                // the timer nor the request.
                if (phone.length() != 11) {
                    Toast.makeText(LoginActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The timer starts before the request, so the button locks at once whether or not
                // the send later succeeds.
                myCountDownTimer.start();
                mPresenter.sendSms(phone);
            }
        });
        //验证码登录
        avaterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code login sends phone and code as typed; its answer is a YanZhengBean.
                mPresenter.andAvater(shuruShouji.getText().toString(), shuruYanZhengMa.getText().toString());
            }
        });
        ZhuCe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ZhuCeActivity.class));
            }
        });
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //引导页或切换账号进来时登录页是唯一的页面
                if (isTaskRoot()) {
                    startActivity(new Intent(LoginActivity.this, HomeMainActivity.class));
                }
                // When other screens are below the login page, finishing alone returns to them.
                finish();
            }
        });
        appxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, YinSiXieYiActivity.class);
                // The "types" extra selects the document YinSiXieYiActivity shows; "2" and "3" are
                // used here, and the shop form uses "4".
                intent.putExtra("types", "2");
                startActivity(intent);
            }
        });
        yxxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, YinSiXieYiActivity.class);
                intent.putExtra("types", "3");
                startActivity(intent);
            }
        });
    }

    /**
     * Exactly one form block is visible and exactly one label is selected, so the two tabs stay in
     * step.
     */
    private void showTab(boolean mima) {
        zhanghaomimaRela.setVisibility(mima ? View.VISIBLE : View.GONE);
        kuaijiedengRela.setVisibility(mima ? View.GONE : View.VISIBLE);
        zhanghaomima.setSelected(mima);
        kuaijiedeng.setSelected(!mima);
    }

    /**
     * Both login answers end here with the same five fields; commit() writes the "denglu" keys
     * before HomeMainActivity is started.
     */
    private void saveUser(String id, String tele, String name, String email, String shengri) {
        SharedPreferences.Editor edit = getSharedPreferences("denglu", MODE_PRIVATE).edit();
        edit.putString("id", id);
        edit.putString("tele", tele);
        edit.putString("name", name);
        edit.putString("email", email);
        edit.putString("shengri", shengri);
        edit.commit();
        Intent intent = new Intent(this, HomeMainActivity.class);
        //首页只在创建时读取id，重建已有的首页
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing after the home screen starts keeps the login page off the back stack.
        finish();
    }

    @Override
    public void onLoginSuccess(Object object) {
        if (object instanceof LoginBean) {
            LoginBean bean = (LoginBean) object;
            // The server message is shown for every answer, success or not; concatenating with ""
            // shows "null" when the message is missing.
            Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            LoginBean.DataBean data = bean.getData();
            // Only rtnCode 0 with data saves the user and leaves; otherwise the screen stays open
            // for another try.
            if (bean.getRtnCode() == 0 && data != null) {
                saveUser(data.getUserId(), data.getPhoneNumber(), data.getNickName(), data.getEmail(), data.getBirthday());
            }
        } else if (object instanceof YanZhengBean) {
            YanZhengBean bean = (YanZhengBean) object;
            Toast.makeText(this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            YanZhengBean.DataBean data = bean.getData();
            if (bean.getRtnCode() == 0 && data != null) {
                saveUser(data.getUserId(), data.getPhoneNumber(), data.getNickName(), data.getEmail(), data.getBirthday());
            }
        } else if (object instanceof SendBean) {
            // The SMS answer only shows its message; the countdown keeps running either way.
            Toast.makeText(this, "" + ((SendBean) object).getRtnMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoginFailure(Throwable tr) {

    }

    @Override
    protected void onDestroy() {
        // Cancelled here so that no tick touches the button after the screen is gone.
        myCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * An inner class, so it can reach the getYanZhengMa button of the enclosing activity.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getYanZhengMa.setClickable(false);
            // Integer division gives whole seconds: 59400 ms left shows "59秒".
            getYanZhengMa.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // After the full minute the button is clickable again and offers a resend.
            getYanZhengMa.setText("重新获取");
            getYanZhengMa.setClickable(true);
        }
    }
}
