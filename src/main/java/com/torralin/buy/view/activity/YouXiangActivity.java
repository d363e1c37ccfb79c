/*
 * Lets the signed-in user change their email address. The typed text is checked against a fixed
 * pattern and then sent, together with the user id from the "denglu" preferences, through the
 * presenter's updateEmail. The presenter's answer comes back through onLoginSuccess. The submitted
 * address is kept in field submittedEmail between the tap and the answer, so that on success this exact value
 * is stored under "email" and the screen closes with RESULT_CANCELED.
 */
package com.torralin.buy.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.UpdateEmailBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.ClearTextEditText;

public class YouXiangActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.youxiangBack)
    RelativeLayout youxiangBack;
    @BindView(R.id.quedingTv)
    TextView quedingTv;
    @BindView(R.id.shuruYouXiang)
    ClearTextEditText shuruYouXiang;

    private SharedPreferences.Editor edit;
    private SharedPreferences denglu;
    /**
     * Last submitted address, written on each confirm tap and read back only when the update
     * succeeds.
     */
    private String submittedEmail;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_you_xiang;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        youxiangBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        denglu = getSharedPreferences("denglu", Context.MODE_PRIVATE);
        String id = denglu.getString("id","");
        String email = denglu.getString("email", "");
        //确定
        quedingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submittedEmail = shuruYouXiang.getText().toString();
                if (isEmail(submittedEmail)){
                    // id is captured when initView runs, so it is empty if the preferences held no
                    // id at that moment; the server's verdict arrives later in onLoginSuccess, and
                    // until then no other address can be sent (submittedEmail stays the one the server answers for).
                    quedingTv.setEnabled(false);
                    mPresenter.updateEmail(id+"",submittedEmail);
                }else {
                    Toast.makeText(YouXiangActivity.this, "邮箱不合格", Toast.LENGTH_SHORT).show();
                }
            }
        });
        shuruYouXiang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * 判断email格式是否正确
     */
    public static boolean isEmail(String email) {
        String regex = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(regex))
            return false;
        return email.matches(regex);
    }

    @Override
    public void onLoginSuccess(Object o) {
        if (o instanceof UpdateEmailBean){
            UpdateEmailBean emailBean = (UpdateEmailBean) o;
            if (emailBean.getRtnCode() == 0){
                Toast.makeText(this, ""+ emailBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                edit = denglu.edit();
                // commit writes the value synchronously before finish runs; the result is
                // RESULT_CANCELED, so a caller that tests for RESULT_OK will not see this success.
                edit.putString("email",submittedEmail).commit();
                setResult(RESULT_CANCELED);
                finish();
            }else {
                Toast.makeText(this, ""+ emailBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                quedingTv.setEnabled(true);
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable e) {
        quedingTv.setEnabled(true);
    }
}
