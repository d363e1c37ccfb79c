/*
 * Lets the user change their display name and saves it locally once the server accepts it.
 * initData binds the views and swaps between two buttons as the text reaches two characters. On
 * tap it sends the stored user id and the typed name through the presenter. onLoginSuccess
 * receives the reply; on success it writes the sent name to the "denglu" preferences and closes
 * the screen.
 */
package com.torralin.buy.view.activity;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.UpdateNameBean;
import com.torralin.buy.presenter.LoginPresenter;

public class UpdateNameActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {


    @BindView(R.id.updateNameBack)
    RelativeLayout updateNameBack;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.updateNameweiBtn)
    Button updateNameweiBtn;
    @BindView(R.id.updateNameBtn)
    Button updateNameBtn;
    /**
     * Assigned in initData and used again in onLoginSuccess to save the accepted name.
     */
    private SharedPreferences denglu;
    /**
     * Text sent with the last request, kept so the success handler saves exactly what was sent
     * even if the field has changed since.
     */
    private String newName;
    private SharedPreferences.Editor edit;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_update_name;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // This button is the inactive one shown while the name is too short; only updateNameBtn
        // sends a request.
        updateNameweiBtn.setEnabled(false);
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // At two characters, e.g. "ab", the sending button appears; with one or none, the
                // inactive one shows instead. Visibility before any typing comes from the layout.
                if (s.length() >= 2) {//输入至少两个字符
                    updateNameBtn.setVisibility(View.VISIBLE);
                    updateNameweiBtn.setVisibility(View.GONE);
                } else {//输入不足两个字符
                    updateNameBtn.setVisibility(View.GONE);
                    updateNameweiBtn.setVisibility(View.VISIBLE);
                }
            }
        });


        updateNameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        denglu = getSharedPreferences("denglu", MODE_PRIVATE);

        final String id = denglu.getString("id", "");
        final String name = denglu.getString("name", "");
        updateNameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newName = editName.getText().toString();
                mPresenter.updateName(id + "", newName);
            }
        });
    }

    @Override
    public void onLoginSuccess(Object result) {
        if (result instanceof UpdateNameBean) {
            UpdateNameBean updateNameBean = (UpdateNameBean) result;
            if (updateNameBean.getRtnCode() == 0) {
                Toast.makeText(this, "" + updateNameBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                edit = denglu.edit();
                // commit writes synchronously, so the new name is stored before the screen closes.
                edit.putString("name", newName).commit();
                setResult(RESULT_CANCELED);
                finish();
            } else {
                Toast.makeText(this, "" + updateNameBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
