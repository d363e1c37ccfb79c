/*
 * Runs the account security screen, showing the stored phone and email and the real-name status
 * fetched from the server. It links to login history, account cancellation, password change, email
 * binding and identity verification. Changing the phone is a two-step server exchange: a tap on
 * updateTele asks the server to send an SMS code, and on success tipDialogDel opens a code-entry
 * dialog whose confirm button verifies the code before HuanBangTeleActivity is started. The phone,
 * user id, entered code and countdown timer live in fields shared by onCreate, the dialog and its
 * callbacks, and onActivityResult refreshes the email shown.
 */
package com.torralin.buy.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.SendBean;
import com.torralin.buy.model.bean.UserBean;
import com.torralin.buy.model.bean.VerifySmsBean;
import com.torralin.buy.utils.FingerprintManagerUtil;
import com.torralin.buy.utils.NumberCodeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AnQuanZhongXinActivity extends AppCompatActivity {

    @BindView(R.id.anquanBack)
    RelativeLayout anquanBack;
    @BindView(R.id.shiming)
    TextView shiming;
    @BindView(R.id.xiugaiMima)
    TextView xiugaiMima;
    @BindView(R.id.xiugaiTele)
    TextView xiugaiTele;
    @BindView(R.id.weibangding)
    TextView weibangding;
    @BindView(R.id.mianbu)
    Switch mianbu;
    @BindView(R.id.zhiwen)
    Switch zhiwen;
    @BindView(R.id.zuijinDenglu)
    RelativeLayout zuijinDenglu;
    @BindView(R.id.zhuxiao)
    RelativeLayout zhuxiao;
    @BindView(R.id.shimingRela)
    RelativeLayout shimingRela;
    @BindView(R.id.dengluRela)
    RelativeLayout dengluRela;
    @BindView(R.id.updateTele)
    RelativeLayout updateTele;
    @BindView(R.id.emailRela)
    RelativeLayout emailRela;
    /**
     * Phone number from the "denglu" preferences; shown on screen and sent as the mobile parameter
     * when the code is verified.
     */
    private String tele;
    /**
     * User id from "denglu"; sent as user_id to both the send-code and the user-info requests.
     */
    private String id;
    /**
     * A single 60-second timer, restarted by every code dialog this screen opens.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Set when the dialog is built; the countdown writes to it, so it must be assigned before the
     * timer starts.
     */
    private TextView chongxinGet;
    /**
     * Latest complete code, stored when the code view reports that input is finished and read when
     * confirm is tapped.
     */
    private String inputCode;
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_an_quan_zhong_xin);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        tele = getIntent().getStringExtra("shou");
        /**
         * 得到登录时候的id，然后来修改数据，获取手机号
         */

        SharedPreferences sharedPreferences = getSharedPreferences("denglu", MODE_PRIVATE);
        // The stored phone number replaces the "shou" extra read above, so the number displayed
        // and verified is always the one in "denglu".
        tele = sharedPreferences.getString("tele", "");
        id = sharedPreferences.getString("id", "");
        String email = sharedPreferences.getString("email", "");
        //设置邮箱
        weibangding.setText(email);
        xiugaiTele.setText(tele);
        //最近登录
        zuijinDenglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AnQuanZhongXinActivity.this, LoginJiLuActivity.class));
            }
        });
        //注销
        zhuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AnQuanZhongXinActivity.this, ZhuXiaoActivity.class));
            }
        });
        anquanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //跳到绑定邮箱的界面
        emailRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AnQuanZhongXinActivity.this, YouXiangActivity.class);
                // Request code 1 is matched in onActivityResult to reload the email.
                startActivityForResult(intent, 1);
            }
        });

        // 60000 ms in 1000 ms steps gives about 60 ticks, each showing the whole seconds left.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        //发送验证码修改手机  填写验证码
        updateTele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OkGo.<String>get("https://www.mall.example/api/sms/sendSMS")
                        .tag(this)
                        .params("user_id", id)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                SendBean sendBean = gson.fromJson(body, SendBean.class);
                                // Only rtnCode 0 opens the code dialog; any other reply changes
                                // nothing on screen.
                                if (sendBean.getRtnCode() == 0) {
                                    tipDialogDel();
                                }
                            }
                        });

            }
        });
        dengluRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AnQuanZhongXinActivity.this, XiuGaiMiMaActivity.class));
            }
        });
        // Runs on every onCreate; the real-name row becomes clickable only after this reply says
        // the user is not verified.
        OkGo.<String>get("https://www.mall.example/api/query/getUserInfo")
                .tag(this)
                .params("user_id", id)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Gson gson = new Gson();
                UserBean userBean = gson.fromJson(body, UserBean.class);
                // On a failed reply shiming keeps its layout text and the row gets no click
                // handler.
                if (userBean.getRtnCode() != 0) {
                    return;
                }
                // String.valueOf turns the authentication value into text before the comparison
                // with "0", so a numeric 0 and the string "0" both count as unverified.
                if (String.valueOf(userBean.getData().getAuthentication()).equals("0")) {
                    shiming.setText("未实名");
                    shimingRela.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(AnQuanZhongXinActivity.this, ShiMingRenActivity.class));
                        }
                    });
                }else{
                    shiming.setText("已实名");
                }
            }
        });

    }

    /**
     * Builds and shows the SMS code dialog. Confirm stays disabled until the code view reports a
     * finished input, the shared countdown restarts, and confirm sends the phone number and
     * entered code for verification.
     */
    public void tipDialogDel() {

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = View.inflate(this, R.layout.yanzhengma_dialog, null);
        dialog.setView(dialogView);
        dialog.show();
        // The setting still applies after show: the back key and outside taps cannot close the
        // dialog, so the close icon and confirm are the only ways out.
        dialog.setCancelable(false);
        //重新获取
        chongxinGet = dialogView.findViewById(R.id.chongxinGet);

        final NumberCodeView numberCodeView = dialogView.findViewById(R.id.number_code_view);
        Button quedingBtn = dialogView.findViewById(R.id.quedingBtn);
        ImageView guan = dialogView.findViewById(R.id.guan);
        //输入验证
        numberCodeView.setOnNumberInputListener(new NumberCodeView.OnNumberInputListener() {
            @Override
            public void onInputIng() {
                quedingBtn.setEnabled(false);
            }

            @Override
            public void onInputFinish() {
                inputCode = numberCodeView.getInputCode();
                quedingBtn.setEnabled(true);
            }
        });
        //倒计时
        myCountDownTimer.start();

        quedingBtn.setEnabled(false);
        // If the code view already holds text, confirm is enabled only for exactly six characters
        // (a five-character value leaves it disabled), and it gets the filled button style either
        // way.
        if (numberCodeView.getInputCode() != null) {
            quedingBtn.setEnabled(numberCodeView.getInputCode().length() == 6);
            quedingBtn.setBackgroundResource(R.drawable.quewan_niu);
            quedingBtn.setTextColor(Color.parseColor("#ffffff"));
        } else {
            quedingBtn.setEnabled(false);
        }
        quedingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //验证码验证
                OkGo.<String>get("https://www.mall.example/api/sms/verifySMS")
                        .tag(this)
                        .params("mobile", tele)
                        .params("code", inputCode)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                VerifySmsBean verifySmsBean = gson.fromJson(body, VerifySmsBean.class);
                                if (verifySmsBean.getRtnCode() == 0) {
                                    //验证成功之后去换绑手机
                                    startActivity(new Intent(AnQuanZhongXinActivity.this, HuanBangTeleActivity.class));
                                }
                            }
                        });
                // The dialog closes right after the request is queued, without waiting for the
                // reply; a successful verification then opens HuanBangTeleActivity.
                dialog.dismiss();
            }
        });
        guan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    private void startVerification() {
        FingerprintManagerUtil.startFingerprinterVerification(this, new FingerprintManagerUtil.FingerprintListenerAdapter() {
            @Override
            public void onAuthenticationStart() {
                AlertDialog.Builder builder = new AlertDialog.Builder(AnQuanZhongXinActivity.this)
                        .setTitle("指纹验证")
                        .setMessage("指纹验证测试")
                        .setCancelable(false)
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FingerprintManagerUtil.cancel();
                            }
                        });
                alertDialog = builder.create();
                alertDialog.show();
            }

            @Override
            public void onNonsupport() {
                Log.i("MainActivity", "onNonsupport");
                Toast.makeText(AnQuanZhongXinActivity.this, "不支持指纹验证", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onEnrollFailed() {
                Log.i("MainActivity", "onEnrollFailed");
                Toast.makeText(AnQuanZhongXinActivity.this, "没有录入指纹", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                alertDialog.dismiss();
                Log.i("MainActivity", "onAuthenticationSucceeded result = [" + result + "]");
                Toast.makeText(AnQuanZhongXinActivity.this, "验证成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthenticationFailed() {
                Log.i("MainActivity", "onAuthenticationFailed");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the shown email after YouXiangActivity returns; 0 is the value of
        // Activity.RESULT_CANCELED, which a child activity returns when it finishes without
        // setting a result.
        if (requestCode == 1 && resultCode == 0) {

            SharedPreferences sharedPreferences = getSharedPreferences("denglu", MODE_PRIVATE);
            String email = sharedPreferences.getString("email", "");
            weibangding.setText(email);
        }
    }

    //倒计时的类
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            chongxinGet.setClickable(false);
            // Integer division drops the fraction: 42300 ms left shows 42秒.
            chongxinGet.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label returns to its resend text and accepts clicks
            // again.
            chongxinGet.setText("重新获取");
            chongxinGet.setClickable(true);
        }
    }
}
