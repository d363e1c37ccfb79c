/*
 * Shows a screen whose button leads through two custom dialogs. The first dialog has a choice that
 * only dismisses it and one that dismisses it and opens the second. The second dialog's
 * TiXianFinish item closes the activity. A row opens YinSiXieYiActivity with types "1", and the
 * back control finishes the screen. onLoginSuccess renders agreement HTML from a GetAgreementBean
 * in a PrivacyDialog sized to 80% of the screen width. All wiring happens in initData, and
 * initView is empty.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GetAgreementBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.MarqueTextView;
import com.torralin.buy.utils.PrivacyDialog;

public class ZhuXiaoActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.zhuxiaoBack)
    RelativeLayout zhuxiaoBack;
    @BindView(R.id.zhuxiaoBtn)
    Button zhuxiaoBtn;
    @BindView(R.id.zhuxiaoLinear)
    LinearLayout zhuxiaoLinear;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_zhu_xiao;
    }

    @Override
    protected void initData() {
        // Binding must come first because the listeners below are set on fields that are null
        // until this call.
        ButterKnife.bind(this);


        zhuxiaoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        zhuxiaoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent yinsi = new Intent(ZhuXiaoActivity.this, YinSiXieYiActivity.class);
                // "1" is the value this screen passes under "types", while the sign-up screen
                // passes "6".
                yinsi.putExtra("types", "1");
                startActivity(yinsi);

            }
        });

        zhuxiaoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tipDialogDel();

            }
        });

    }

    @Override
    protected void initView() {


    }


    /**
     * Builds an AlertDialog around the inflated zhuxiao_dialog layout. The window background is
     * made transparent after show, so only the layout's own drawing is visible.
     */
    public void tipDialogDel() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.zhuxiao_dialog, null);
        dialog.setView(view);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // These views live in the inflated dialog layout, so they are found through view rather
        // than the activity.
        TextView goTiXian = view.findViewById(R.id.goTiXian);
        TextView ZhuXiao = view.findViewById(R.id.ZhuXiao);

        goTiXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ZhuXiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before youmoney means only one of the two dialogs is on screen at a
                // time.
                dialog.dismiss();
                youmoney();
            }
        });

    }


    /**
     * Same construction as tipDialogDel, but with the zhuxiaos_dialog layout.
     */
    public void youmoney() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog = builder.create();
        View view = View.inflate(this, R.layout.zhuxiaos_dialog, null);
        dialog.setView(view);
        dialog.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView TiXianFinish = view.findViewById(R.id.TiXianFinish);
        TextView ZhuXiaos = view.findViewById(R.id.ZhuXiaos);


        TiXianFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the whole activity, not only the dialog.
                finish();
            }
        });


    }

    @Override
    public void onLoginSuccess(Object model) {

        // Only GetAgreementBean replies are handled, and every other model is ignored.
        if (model instanceof GetAgreementBean) {

            GetAgreementBean bean = (GetAgreementBean) model;
            if (bean.getRtnCode() == 0) {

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
                // The dialog title differs from the sign-up screen's, while the body still comes
                // from the bean's HTML.
                tvNote.setText("用户注销协议");
                tvTips.setHighlightColor(Color.TRANSPARENT);
                tvTips.setMovementMethod(LinkMovementMethod.getInstance());
                tvTips.setText(Html.fromHtml(bean.getData()));
                Display display = getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
                // On a 720-pixel-wide display this gives 576 pixels.
                params.width = (int) (display.getWidth() * 0.8);    //宽度设置为屏幕的0.8
                dialog.getWindow().setAttributes(params);     //设置生效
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
     * Failures from the presenter are dropped without feedback.
     */
    @Override
    public void onLoginFailure(Throwable throwable) {

    }
}
