/*
 * Runs the SMS check step of a withdrawal. It takes the user id, amount, account number and phone
 * number from the launching intent, shows the phone with its middle digits masked, and sends the
 * typed code to the presenter. The presenter answers through onLoginSuccess, which checks the code
 * first and then applies for the withdrawal. A passed code triggers the withdrawal application,
 * and a successful application opens TiXianYuEActivity.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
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
import com.torralin.buy.model.bean.ShenQingTiXianBean;
import com.torralin.buy.model.bean.VerifySmsBean;
import com.torralin.buy.presenter.LoginPresenter;

public class TiXianYanZhengActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {


    @BindView(R.id.tixianYanZhengBack)
    RelativeLayout tixianYanZhengBack;
    @BindView(R.id.shoujihao)
    TextView shoujihao;
    @BindView(R.id.yanzheng)
    EditText yanzheng;
    @BindView(R.id.chongFa)
    TextView chongFa;
    @BindView(R.id.weique)
    Button weique;
    @BindView(R.id.queding)
    Button queding;
    /**
     * Copied from the intent extras in initData and reused later: tele for verifySms, and ids,
     * amounts and accountNumber for applyWithdraw once the code is accepted.
     */
    private String ids, amounts, accountNumber, tele;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        //获取传递过来的提现数据
        Intent intent = getIntent();
        ids = intent.getStringExtra("userId");
        amounts = intent.getStringExtra("amount");
        accountNumber = intent.getStringExtra("account_number");
        tele = intent.getStringExtra("teles");
        // Masks only when the number has at least seven characters, so indices 3 to 6 all exist;
        // otherwise the label keeps its layout text.
        if (!TextUtils.isEmpty(tele) && tele.length() > 6) {
            //手机号中间四位打码
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < tele.length(); i++) {
                char c = tele.charAt(i);
                // Replaces the four characters at indices 3 to 6, so "12345678901" becomes
                // "123****8901".
                if (i >= 3 && i <= 6) {
                    stringBuilder.append('*');
                } else {
                    stringBuilder.append(c);
                }
            }

            shoujihao.setText(stringBuilder + "收到的短信验证码");
        }

        tixianYanZhengBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // weique stays disabled and acts only as a placeholder button; the text watcher swaps it
        // for the clickable queding once any code is typed.
        weique.setEnabled(false);

        //监听验证码字符
        yanzheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty input shows queding; clearing the field brings back the disabled
                // weique, so an empty code can't be submitted.
                if (s.length() > 0) {
                    weique.setVisibility(View.GONE);
                    queding.setVisibility(View.VISIBLE);
                } else {
                    weique.setVisibility(View.VISIBLE);
                    queding.setVisibility(View.GONE);
                }
            }
        });

        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the two-step chain: the presenter's result comes back as a VerifySmsBean
                // in onLoginSuccess.
                mPresenter.verifySms(tele, yanzheng.getText().toString());
            }
        });
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_ti_xian_yan_zheng;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    public void onLoginSuccess(Object o) {
        // One callback serves both requests, so the result type decides the step; a
        // ShenQingTiXianBean with a non-zero rtnCode and any other type do nothing.
        if (o instanceof ShenQingTiXianBean) {
            ShenQingTiXianBean shenQingTiXianBean = (ShenQingTiXianBean) o;
            if (shenQingTiXianBean.getRtnCode() == 0) {
                Intent intent = new Intent(TiXianYanZhengActivity.this, TiXianYuEActivity.class);
                startActivity(intent);
            }
        } else if (o instanceof VerifySmsBean) {
            VerifySmsBean verifySmsBean = (VerifySmsBean) o;
            if (verifySmsBean.getRtnCode() == 0) {
                // Only a verified code (rtnCode 0) leads to the withdrawal request, which uses the
                // values stored from the intent.
                mPresenter.applyWithdraw(ids, amounts, accountNumber);
            } else {
                Toast.makeText(this, "" + verifySmsBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
