/*
 * Settings screen: it opens several sub-screens, lets the user switch accounts or log out, shows
 * whether the installed version matches the server's, and shows or hides the wws and yunyingRela
 * rows. initView requests the version, and initData requests user info with the id stored in the
 * "denglu" preferences. Both replies, plus the reply to the exit request sent from the wws dialog,
 * arrive in onLoginSuccess, which handles each one by its bean type. The user-info reply must
 * arrive before the wws row can be clicked, because that reply is what attaches its listener.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.UpdateVersionBean;
import com.torralin.buy.model.bean.UserBean;
import com.torralin.buy.model.bean.YwyjbBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.APKVersionCodeUtils;

public class SheZhiActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {


    @BindView(R.id.shezhiBack)
    RelativeLayout shezhiBack;
    @BindView(R.id.guanyus)
    RelativeLayout guanyus;
    @BindView(R.id.tongyongs)
    RelativeLayout tongyongs;
    @BindView(R.id.geren)
    RelativeLayout geren;
    @BindView(R.id.zhanghu)
    RelativeLayout zhanghu;
    @BindView(R.id.dianpu)
    RelativeLayout dianpu;
    @BindView(R.id.qiehuan)
    Button qiehuan;
    @BindView(R.id.guanyu)
    TextView guanyu;
    @BindView(R.id.tongyong)
    TextView tongyong;
    @BindView(R.id.ZhangHao)
    TextView ZhangHao;
    @BindView(R.id.wws)
    RelativeLayout wws;
    @BindView(R.id.yunYing)
    TextView yunYing;
    @BindView(R.id.yunyingRela)
    RelativeLayout yunyingRela;
    @BindView(R.id.OneTest)
    TextView OneTest;
    @BindView(R.id.back_login)
    Button backLogin;
    @BindView(R.id.banbenhao)
    TextView banbenhao;
    @BindView(R.id.myHouse)
    TextView myHouse;
    @BindView(R.id.csyyzx)
    TextView csyyzx;
    @BindView(R.id.ww)
    TextView ww;
    /**
     * User id from the denglu preferences, or an empty string when none is stored. It is sent with
     * the user-info request, passed to OneManActivity as "ids", and sent again with the exit
     * request.
     */
    private String id;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_she_zhi;
    }

    @Override
    protected void initView() {
        // Sends the platform name "android" to the version request; the answer comes back as an
        // UpdateVersionBean in onLoginSuccess.
        mPresenter.updateVersion("android");
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        SharedPreferences denglu = getSharedPreferences("denglu", MODE_PRIVATE);
        id = denglu.getString("id", "");
        // The user-info request is sent even when the stored id is empty; its UserBean answer
        // controls the two optional rows.
        mPresenter.userInfo(id);
        shezhiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        guanyus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SheZhiActivity.this, GuanYuActivity.class);
                startActivity(intent);
            }
        });

        tongyongs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SheZhiActivity.this, TongYongActivity.class);
                startActivity(intent);
            }
        });

        geren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SheZhiActivity.this, OneManActivity.class);
                intent.putExtra("ids", id);
                startActivity(intent);
            }
        });

        zhanghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SheZhiActivity.this, AnQuanZhongXinActivity.class);
                startActivity(intent);
            }
        });

        dianpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SheZhiActivity.this, MyHouseActivity.class);
                startActivity(intent);
            }
        });
        qiehuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SheZhiActivity.this, LoginActivity.class);
                // Opens the login screen as a new task and clears every activity in the current
                // one. Unlike logging out, it leaves the stored preferences untouched.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        // Logging out wipes both the denglu and zhao preferences, then restarts at
        // HomeMainActivity in a new task with the old task cleared.
        backLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SheZhiActivity.this, HomeMainActivity.class);
                SharedPreferences denglu = getSharedPreferences("denglu", MODE_PRIVATE);
                SharedPreferences.Editor edit = denglu.edit();
                edit.clear();
                // commit writes synchronously, so the values are already cleared before the new
                // task starts.
                edit.commit();
                SharedPreferences zhao = getSharedPreferences("zhao", MODE_PRIVATE);
                SharedPreferences.Editor edit2 = zhao.edit();
                edit2.clear();
                edit2.commit();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onLoginSuccess(Object data) {
        // User-info, version and exit replies all come through this one callback, so it branches
        // on the bean class. A non-zero rtnCode makes the first two branches do nothing.
        if (data instanceof UserBean) {
            final UserBean userBean = (UserBean) data;
            if (userBean.getRtnCode() == 0) {
                final UserBean.DataBean dataBean = userBean.getData();
                // A non-null eroc name shows the wws row and gives it the confirmation dialog;
                // otherwise the row is hidden and has no listener.
                if (dataBean.getErocName() != null) {
                    wws.setVisibility(View.VISIBLE);
                    wws.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //创建dialog
                            final AlertDialog dialog = new AlertDialog.Builder(SheZhiActivity.this).create();
                            View inflate = View.inflate(SheZhiActivity.this, R.layout.zhuxiao_dialog, null);
                            dialog.setView(inflate);
                            dialog.show();
                            TextView goTiXian = inflate.findViewById(R.id.goTiXian);
                            TextView ZhuXiao = inflate.findViewById(R.id.ZhuXiao);
                            TextView dialogCourse = inflate.findViewById(R.id.dialogCourse);
                            dialogCourse.setText("是否推出该运营中心？");
                            goTiXian.setText("取消");
                            ZhuXiao.setText("确定");
                            ZhuXiao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Sends the exit request with the stored id and the user id
                                    // from this user-info reply; the YwyjbBean answer is handled
                                    // in the last branch below.
                                    mPresenter.getywyjbinfo(id,dataBean.getUserId());
                                }
                            });
                            goTiXian.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });
                }else {
                    wws.setVisibility(View.GONE);
                }
                // Any count above zero shows the yunyingRela row, which opens YunyingzxActivity;
                // zero or less hides it.
                if (dataBean.getErocCount()>0){
                    yunyingRela.setVisibility(View.VISIBLE);
                    yunyingRela.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SheZhiActivity.this, YunyingzxActivity.class);
                            startActivity(intent);
                        }
                    });
                }else{
                    yunyingRela.setVisibility(View.GONE);
                }
            }
        } else if (data instanceof UpdateVersionBean) {
            UpdateVersionBean versionBean = (UpdateVersionBean) data;
            if (versionBean.getRtnCode() == 0) {
                String serverVersion = versionBean.getData().getVersion();
                GetDeleteShort(serverVersion);
                String versionName = APKVersionCodeUtils.getVerName(this);
                GetDeleteShort(versionName);
                // The two strings are compared exactly. For example, 1.2.0 against 1.2.0 shows the
                // installed version, while any difference, even 1.2 against 1.2.0, shows the
                // needs-update text.
                if (serverVersion.equals(versionName)) {
                    banbenhao.setText("最新版本" + versionName);
                } else {
                    banbenhao.setText("需要更新");
                }
            }
        }else if (data instanceof YwyjbBean){
            YwyjbBean ywyjbBean = (YwyjbBean) data;
            // A zero code hides the wws row after a successful exit; otherwise the server's
            // message is shown in a short toast and the row stays visible.
            if (ywyjbBean.getRtnCode() == 0){
                wws.setVisibility(View.GONE);
            }else {
                Toast.makeText(this, ""+ywyjbBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Removes every dot. For example, 1.2.10 becomes 1210, and both 1.21.0 and 12.1.0 also become
     * 1210. A null argument throws a NullPointerException.
     */
    public static String GetDeleteShort(String version) {
        return version.replace(".", "");
    }
    /**
     * Failures are ignored, so a failed request leaves the rows and the version text as they were.
     */
    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
