/*
 * Shows one bank account passed in by YinHangKaActivity and lets the user unbind it through two
 * confirmation steps. initData reads the extras, fills the text views and picks a card background
 * and logo by matching the bank string. The unbind row opens a bottom sheet dialog. Its confirm
 * button opens a second AlertDialog, whose confirm sends deleteAccount with the stored user id and
 * the account id. onLoginSuccess handles the DeleteAccountBean reply: return code 0 clears the
 * card views and closes the screen, and any other code shows the server message in a toast.
 */
package com.torralin.buy.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.DeleteAccountBean;
import com.torralin.buy.presenter.LoginPresenter;

public class YinHangKaBangActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView  {


    @BindView(R.id.yinhangkabangBack)
    RelativeLayout yinhangkabangBack;
    @BindView(R.id.yinhangbangbiao)
    ImageView yinhangbangbiao;
    @BindView(R.id.yhbangType)
    TextView yhbangType;
    @BindView(R.id.yhbangName)
    TextView yhbangName;
    @BindView(R.id.yhbangKh)
    TextView yhbangKh;
    @BindView(R.id.yinhangbangTu)
    RelativeLayout yinhangbangTu;
    @BindView(R.id.yhJie)
    RelativeLayout yhJie;
    @BindView(R.id.yinhangtubiao)
    RelativeLayout yinhangtubiao;
    /**
     * User id from the "denglu" preferences. It is an empty string when none is stored.
     */
    private String id;
    private Intent intent;
    /**
     * Account id from the "accountId" extra, sent as the second argument of deleteAccount.
     */
    private String accountIds;

    @Override
    protected void initView() {
        yhJie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first, bottom-anchored dialog. Its cancel button closes it, and its
                // relabeled confirm button hands off to tipDialogDel.
                final Dialog dialog = new Dialog(YinHangKaBangActivity.this);
                View dialogView = LayoutInflater.from(context()).inflate(R.layout.boda,null);
                final Button take_bo=dialogView.findViewById(R.id.takeBo);
                 Button cancel=dialogView.findViewById(R.id.cancle);
                 take_bo.setText("解除绑定");
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
                take_bo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the second confirmation before closing this one. The request is
                        // sent only from that second dialog.
                        tipDialogDel();
                        dialog.dismiss();

                    }
                });

                // Not cancelable, so a back press or an outside touch does not close the sheet; it
                // closes through its two buttons.
                dialog.setCancelable(false);
                dialog.setContentView(dialogView);
                //控制对话框的宽高
                ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                //获取屏幕数据
                Resources resources = getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                // The view gets layout params only once setContentView has attached it, so this
                // step must follow that call. The width is then set to the full screen width in
                // pixels.
                layoutParams.width = displayMetrics.widthPixels;
                dialogView.setLayoutParams(layoutParams);
                Window window = dialog.getWindow();
                // Bottom gravity plus a transparent window background make the dialog sit like a
                // sheet along the lower edge of the screen.
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawableResource(R.color.transparent);
                dialog.show();
            }
        });

    }

    /**
     * Second confirmation: an AlertDialog with custom content whose texts are set here. Cancel
     * just dismisses it. Confirm sends the delete request and dismisses without waiting for the
     * reply.
     */
    public void tipDialogDel() {
        final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.zhuxiao_dialog, null);
        dialog.setView(view);
        dialog.show();
        final TextView dialogCourse = view.findViewById(R.id.dialogCourse);
        TextView goTiXian = view.findViewById(R.id.goTiXian);
        TextView zhuxiao = view.findViewById(R.id.ZhuXiao);
        dialogCourse.setText("确定要解绑您的银行卡吗？");
        goTiXian.setText("取消");
        zhuxiao.setText("确定");

        goTiXian.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        zhuxiao.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The result arrives later in onLoginSuccess, which may close this screen.
                mPresenter.deleteAccount(id,accountIds);
                dialog.dismiss();
            }
        });
    }




    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }
    @Override
    protected int provideLayoutId() {
        return R.layout.yinhangkabang_activity;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);

        SharedPreferences sp=getSharedPreferences("denglu",MODE_PRIVATE);
        id=sp.getString("id","");

        intent=getIntent();
        String bank = intent.getStringExtra("type"); /*银行类型*/
        String accountName = intent.getStringExtra("name");  /*账户名*/
        String accountType = intent.getStringExtra("leixingtype"); /*储蓄卡，信用卡*/
        String accountNumber = intent.getStringExtra("number");   //卡号
        // All extras are read as strings, and a missing key yields null.
        accountIds = intent.getStringExtra("accountId");



        yhbangType.setText(bank);
        // For example, account type "X" and name "Y" show as "X | Y".
        yhbangName.setText(accountType+" | "+accountName);
        yhbangKh.setText(accountNumber);


        // Each known bank string picks a matching card background and logo. A bank string that
        // matches none of them leaves the layout's defaults in place.
        if(bank.equals("农业银行"))
        {
            yinhangbangTu.setBackgroundResource(R.mipmap.nongye);
            yinhangbangbiao.setBackgroundResource(R.mipmap.nongyebiao);
        }else if (bank.equals("中信银行"))
        {
            yinhangbangTu.setBackgroundResource(R.mipmap.zhongxin);
            yinhangbangbiao.setBackgroundResource(R.mipmap.zhongxinbiao);
        }else if (bank.equals("招商银行"))
        {
            yinhangbangTu.setBackgroundResource(R.mipmap.zhaoshang);
            yinhangbangbiao.setBackgroundResource(R.mipmap.zhaoshangbiao);
        }else  if (bank.equals("邮政银行"))
        {
            yinhangbangTu.setBackgroundResource(R.mipmap.youzheng);
            yinhangbangbiao.setBackgroundResource(R.mipmap.youzhengbiao);
        }else if (bank.equals("浦发银行"))
        {
           yinhangbangTu.setBackgroundResource(R.mipmap.pufa);
           yinhangbangbiao.setBackgroundResource(R.mipmap.pufabiao);
        }else if (bank.equals("交通银行"))
        {
            yinhangbangTu.setBackgroundResource(R.mipmap.jiaotong);
            yinhangbangbiao.setBackgroundResource(R.mipmap.jiaotongbiao);
        }else if (bank.equals("建设银行"))
        {
            yinhangbangTu.setBackgroundResource(R.mipmap.jianshe);
            yinhangbangbiao.setBackgroundResource(R.mipmap.jianshebiao);
        }else if (bank.equals("广发银行"))
        {
            yinhangbangTu.setBackgroundResource(R.mipmap.guangfa);
            yinhangbangbiao.setBackgroundResource(R.mipmap.guangfabiao);
        }else if (bank.equals("工商银行"))
        {
            yinhangbangTu.setBackgroundResource(R.mipmap.gongshang);
            yinhangbangbiao.setBackgroundResource(R.mipmap.gongshangbiao);
        }else if (bank.equals("中国银行"))
        {
            yinhangbangTu.setBackgroundResource(R.mipmap.china);
            yinhangbangbiao.setBackgroundResource(R.mipmap.chinabiao);
        }else if (bank.equals("民生银行"))
        {
            yinhangbangTu.setBackgroundResource(R.mipmap.minsheng);
            yinhangbangbiao.setBackgroundResource(R.mipmap.minshengbiao);
        }



        yinhangkabangBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onLoginSuccess(Object bean)
    {

        if(bean instanceof DeleteAccountBean)
        {
            DeleteAccountBean deleteAccountBean= (DeleteAccountBean) bean;
            if(deleteAccountBean.getRtnCode()==0)
            {
                // Clears the card views and texts, then closes. YinHangKaActivity requests its
                // list again in onResume, so the unbound card drops out there once the server
                // stops returning it.
                yinhangbangTu.setBackground(null);
                yinhangtubiao.setBackground(null);
                yinhangbangbiao.setBackground(null);
                yhbangType.setText("");
                yhbangName.setText("");
                yhbangKh.setText("");
                finish();

            }else {
                // Appending "" turns a null message into the text "null" instead of passing null
                // to makeText.
                Toast.makeText(this,deleteAccountBean.getRtnMsg()+"",Toast.LENGTH_SHORT).show();

            }
        }

    }
    /**
     * Failures are ignored, and the screen stays as it is.
     */
    @Override
    public void onLoginFailure(Throwable throwable)
    {

    }
}
