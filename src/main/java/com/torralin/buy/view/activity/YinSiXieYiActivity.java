/*
 * Shows one agreement text chosen by the "types" extra. initData maps the codes "1" to "7" to a
 * title and asks the LoginPresenter for that agreement. onLoginSuccess renders the returned HTML
 * string with Html.fromHtml into the body TextView when the return code is 0.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GetAgreementBean;
import com.torralin.buy.presenter.LoginPresenter;

public class YinSiXieYiActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView
{


    @BindView(R.id.yinsixieyiBack)
    RelativeLayout yinsixieyiBack;
    @BindView(R.id.xieyiName)
    TextView xieyiName;
    @BindView(R.id.yinsixieyiCourse)
    TextView yinsixieyiCourse;

    @Override
    protected LoginPresenter providePresenter()
    {
        return new LoginPresenter();
    }

    @Override
    protected void initView()
    {

    }

    @Override
    protected int provideLayoutId()
    {
        return R.layout.yinsixieyi_activity;
    }

    @Override
    protected void initData()
    {
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The "types" extra must be present, because equals is called on it directly. A code
        // outside "1" to "7" sets no title and sends no request.
        String types=intent.getStringExtra("types");
        if(types.equals("1"))
        {

            xieyiName.setText("用户注销协议");
            // The same code string is passed on, so the title and the fetched text stay in step.
            // For example, "3" sets the title for that code and requests agreement "3".
            mPresenter.getAgreement(types);

        }else if(types.equals("2"))
        {
            xieyiName.setText("APP平台服务协议");
            mPresenter.getAgreement(types);
        }else if(types.equals("3"))
        {
            xieyiName.setText("隐私权政策");
            mPresenter.getAgreement(types);
        }else if(types.equals("4"))
        {
            xieyiName.setText("入驻协议");
            mPresenter.getAgreement(types);
        }else if(types.equals("5"))
        {
            xieyiName.setText("隐私协议");
            mPresenter.getAgreement(types);
        }else if(types.equals("6"))
        {
            xieyiName.setText("用户注册协议");
            mPresenter.getAgreement(types);
        }else if(types.equals("7"))
        {
            xieyiName.setText("规则协议");
            mPresenter.getAgreement(types);
        }

        yinsixieyiBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    public void onLoginSuccess(Object object)
    {
        if(object instanceof GetAgreementBean)
        {
            GetAgreementBean getAgreementBean= (GetAgreementBean) object;
            if(getAgreementBean.getRtnCode()==0)
            {
                String htmlStr=getAgreementBean.getData();
                // Html.fromHtml turns the tags into styled spans. Links are not made clickable,
                // because no movement method is set on the TextView.
                Spanned text = Html.fromHtml(htmlStr);
                yinsixieyiCourse.setText(text);
            }
        }
    }

    /**
     * Failures are ignored, so the title stays set with no fetched text shown.
     */
    @Override
    public void onLoginFailure(Throwable throwable)
    {

    }
}
