/*
 * Pay a shop: shows the shop's door photo and name (extras "shangjiaId", "shangjiaName"), takes an
 * amount and a channel (Alipay, WeChat Pay, UnionPay) and hands the payment to the payment service,
 * whose answer it shows. The views are filled by the committed PayDemoActivity_ViewBinding.
 */
package com.torralin.buy.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.presenter.LoginPresenter;

import payservice.PayService;

public class PayDemoActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    RelativeLayout zfFanhui;
    ImageView zhifuImg;
    TextView zhifuTv;
    Button zfBtn;
    EditText payPricce;
    RadioGroup radioGroup;
    RadioButton zfbZf;
    RadioButton wxZf;
    RadioButton ysfZf;

    /**
     * Read from the "shangjiaId" extra; used for the door photo URL and passed to the payment.
     */
    private String firmId;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_pay_demo;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView() {
        zfFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        zfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pay();
            }
        });
    }

    @Override
    protected void initData() {
        firmId = getIntent().getStringExtra("shangjiaId");
        zhifuTv.setText(getIntent().getStringExtra("shangjiaName"));
        // The door photo is requested from the server by firm id, not from a stored path.
        Glide.with(this).load("https://www.shop.example/api/firm/doorHeaderPicture?firm_id=" + firmId).into(zhifuImg);
    }

    private void pay() {
        // The trimmed text is what is sent to the payment service; the parsed number is only used
        // for the check below.
        String amount = payPricce.getText().toString().trim();
        double yuan;
        try {
            // Text that is not a number counts as 0 and so fails the check: "abc" is refused,
            // while "12.50" passes and is sent as "12.50".
            yuan = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            yuan = 0;
        }
        int checked = radioGroup.getCheckedRadioButtonId();
        // With nothing checked the group returns -1, which matches no button, so channel stays
        // null.
        PayService.Channel channel = checked == zfbZf.getId() ? PayService.Channel.ALIPAY
                : checked == wxZf.getId() ? PayService.Channel.WECHAT
                : checked == ysfZf.getId() ? PayService.Channel.UNIONPAY : null;
        // The amount is checked before the channel, so an empty amount is reported first.
        if (TextUtils.isEmpty(amount) || yuan <= 0) {
            Toast.makeText(this, "请输入支付金额", Toast.LENGTH_SHORT).show();
        } else if (channel == null) {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
        } else {
            // The service answers with a boolean, and the toast shows success or not-completed
            // from it.
            boolean paid = PayService.pay(this, firmId, amount, channel);
            Toast.makeText(this, paid ? "支付成功" : "支付未完成", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This screen makes no presenter request of its own, so both callbacks are empty.
     */
    @Override
    public void onLoginSuccess(Object object) {
    }

    @Override
    public void onLoginFailure(Throwable tr) {
    }
}
