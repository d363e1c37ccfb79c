/*
 * Lets the signed-in user change the login password, reading the user id and bound phone ("id",
 * "tele") from the "denglu" preferences. Three password fields each pair with a toggle that
 * switches between plain and masked text and swaps its eye icon. The submit button appears once
 * the confirm field has text, and submitting checks that the new and confirm entries match before
 * asking the presenter to update the password. The forgot-password link opens a dialog that
 * requests an SMS to the bound phone and moves on to the code-entry screen. Both presenter results
 * come back through onLoginSuccess as toasts.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.SendBean;
import com.torralin.buy.model.bean.UpdateUserPasswordBean;
import com.torralin.buy.presenter.LoginPresenter;

public class XiuGaiMiMaActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.updateMimaBack)
    RelativeLayout updateMimaBack;
    @BindView(R.id.editJiu)
    EditText editJiu;
    @BindView(R.id.yinJiu)
    ToggleButton yinJiu;
    @BindView(R.id.editXin)
    EditText editXin;
    @BindView(R.id.yinXin)
    ToggleButton yinXin;
    @BindView(R.id.querenXin)
    EditText querenXin;
    @BindView(R.id.xinQueren)
    ToggleButton xinQueren;
    @BindView(R.id.foregetMima)
    TextView foregetMima;
    @BindView(R.id.quebuBtn)
    Button quebuBtn;
    @BindView(R.id.quedianBtn)
    Button quedianBtn;
    /**
     * Empty string when no id is stored; passed to the password update and to the forgot-password
     * screen.
     */
    private String id;
    /**
     * Bound phone, shown in the forgot-password dialog and used as the SMS target.
     */
    private String tele;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_xiu_gai_mi_ma;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        SharedPreferences sp = getSharedPreferences("denglu", MODE_PRIVATE);
        id = sp.getString("id", "");
        tele = sp.getString("tele", "");

        //返回
        updateMimaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //确定不能点击
        quebuBtn.setEnabled(false);
        //光标移到末尾
        editXin.setSelection(editXin.length());
        editJiu.setSelection(editJiu.length());
        querenXin.setSelection(querenXin.length());

        //按钮的切换
        querenXin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty confirm text shows the real submit button, and clearing it back to
                // zero characters restores the placeholder. Only the confirm field is watched, so
                // the old and new fields can still be empty when submit is pressed.
                if (s.length() > 0) {
                    //让确定的按钮消失，弹出更换按钮
                    quebuBtn.setVisibility(View.GONE);
                    quedianBtn.setVisibility(View.VISIBLE);
                } else {
                    //弹出确定按钮，让更换按钮消失
                    quebuBtn.setVisibility(View.VISIBLE);
                    quedianBtn.setVisibility(View.GONE);
                }
            }
        });

        //眼睛切换
        yinJiu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked shows the text plainly and unchecked masks it; after each switch the
                // cursor is put back at the end so typing continues there.
                if (isChecked) {

                    editJiu.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    editJiu.setSelection(editJiu.length());

                    yinJiu.setBackgroundResource(R.mipmap.yanjing);

                } else {
                    editJiu.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    yinJiu.setBackgroundResource(R.mipmap.yin);


                    editJiu.setSelection(editJiu.length());
                }
            }
        });

        // Same show/hide behaviour as the old-password toggle, applied to the new-password field.
        yinXin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    //显示密码
                    editXin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    yinXin.setBackgroundResource(R.mipmap.yanjing);

                    editXin.setSelection(editXin.length());

                } else {
                    //隐藏密码
                    editXin.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    yinXin.setBackgroundResource(R.mipmap.yin);


                    editXin.setSelection(editXin.length());
                }
            }
        });

        // Same show/hide behaviour again, for the confirm field.
        xinQueren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    //显示密码
                    querenXin.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                    xinQueren.setBackgroundResource(R.mipmap.yanjing);

                    querenXin.setSelection(querenXin.length());

                } else {
                    //隐藏密码
                    querenXin.setTransformationMethod(PasswordTransformationMethod.getInstance());

                    xinQueren.setBackgroundResource(R.mipmap.yin);

                    querenXin.setSelection(querenXin.length());
                }
            }
        });

        quedianBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is exact, so "abc" and "abc " differ and stop the request with a
                // mismatch toast.
                String oldPassword = editJiu.getText().toString();
                String newPassword = editXin.getText().toString();
                if (!newPassword.equals(querenXin.getText().toString())) {
                    Toast.makeText(XiuGaiMiMaActivity.this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The old password is passed along without any local check; the outcome arrives as
                // an UpdateUserPasswordBean.
                mPresenter.updateUserPassword(id+"",oldPassword,newPassword);
            }
        });


        //忘记密码
        foregetMima.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipDialogDel();
            }
        });
    }

    @Override
    public void onLoginSuccess(Object object) {
        // Both branches toast the server message; a zero return code is the success case but
        // triggers no further action.
        if (object instanceof UpdateUserPasswordBean) {
            UpdateUserPasswordBean updateUserPasswordBean = (UpdateUserPasswordBean) object;
            if (updateUserPasswordBean.getRtnCode() == 0) {
                Toast.makeText(XiuGaiMiMaActivity.this, updateUserPasswordBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(XiuGaiMiMaActivity.this, updateUserPasswordBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            }
        }else if (object instanceof SendBean){
            SendBean sendBean = (SendBean)object;
            if (sendBean.getRtnCode() == 0) {
                Toast.makeText(XiuGaiMiMaActivity.this, sendBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(XiuGaiMiMaActivity.this, sendBean.getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }
    //忘记密码的弹框
    public void tipDialogDel() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View inflate = View.inflate(this, R.layout.custom, null);
        dialog.setView(inflate);
        dialog.show();

        TextView text1 = inflate.findViewById(R.id.text1);
        TextView qd = inflate.findViewById(R.id.qd);
        TextView qx = inflate.findViewById(R.id.qx);

        text1.setText("您当前已经绑定手机号，可通过短信验证码重置登录密码。即将发送验证码到" + tele);

        qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code-entry screen receives the id and phone as the "id" and "shoujihao"
                // extras, and the SMS request is sent right after it is started.
                Intent intent = new Intent(XiuGaiMiMaActivity.this, GetYanZhengActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("shoujihao",tele);
                startActivity(intent);
                mPresenter.sendSms(tele);
                dialog.dismiss();
            }
        });

        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }
}
