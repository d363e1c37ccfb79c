/*
 * Loads the signed-in user's wallet balance and linked account list through the shared
 * LoginPresenter, then runs a withdrawal flow. initData reads id and tele from the "denglu"
 * preferences and sends userInfo and getAccountList; every reply comes back into onLoginSuccess,
 * which branches on the runtime type of the bean. An account list reply makes the first account
 * the selection (accountNumbers), shows its bank with the last four digits, and wires a bottom
 * dialog for picking another account. The submit button then requests an SMS code, and the
 * SendBean reply starts TiXianYanZhengActivity with id, amount, the whitespace-stripped account
 * number and tele. With no accounts, the submit button only shows a toast and the selection row
 * opens the add-account screen.
 */
package com.torralin.buy.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.GetAccountListBean;
import com.torralin.buy.model.bean.SendBean;
import com.torralin.buy.model.bean.UserBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.YinHangAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TiXianActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    /**
     * Read from preferences in initData and passed unchanged to every presenter call and to the
     * next screen; it is an empty string when nothing was saved.
     */
    private String id;
    private String tele;
    @BindView(R.id.finishi)
    TextView finishi;
    @BindView(R.id.yinhangType)
    TextView yinhangType;
    @BindView(R.id.xuanzeYinHang)
    RelativeLayout xuanzeYinHang;
    @BindView(R.id.moneyEdit)
    EditText moneyEdit;
    @BindView(R.id.moneyWhat)
    TextView moneyWhat;
    @BindView(R.id.allTiXian)
    TextView allTiXian;
    @BindView(R.id.tixiansBtn)
    Button tixiansBtn;
    @BindView(R.id.tixianJiLu)
    TextView tixianJiLu;
    @BindView(R.id.biaos)
    ImageView biaos;
    @BindView(R.id.yhbiao)
    TextView yhbiao;
    @BindView(R.id.daozh)
    ImageView daozh;
    @BindView(R.id.yuji)
    TextView yuji;
    @BindView(R.id.addyh)
    TextView addyh;
    /**
     * The account number of the current selection. It stays null until an account list with at
     * least one entry arrives, and the dialog overwrites it on each pick. The SendBean branch
     * reads it, and the SMS request that leads there is only wired once it has been set.
     */
    private String accountNumbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData repeats this bind before it touches any view, so it does not depend on this
        // call having run first.
        ButterKnife.bind(TiXianActivity.this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        ButterKnife.bind(TiXianActivity.this);
        // Both lookups fall back to an empty string, and the requests below are sent even then.
        SharedPreferences denglu = getSharedPreferences("denglu", MODE_PRIVATE);
        id = denglu.getString("id", "");
        tele = denglu.getString("tele", "");
        // The reply arrives in onLoginSuccess as a UserBean.
        mPresenter.userInfo(id);
        finishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //查询账户列表
        mPresenter.getAccountList(id);
        //提现记录的点击
        tixianJiLu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the record list screen; the intent carries no extras.
                Intent intent = new Intent(TiXianActivity.this, MingXiActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_ti_xian;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoginSuccess(Object data) {
        if (data instanceof GetAccountListBean) {
            GetAccountListBean getAccountListBean = (GetAccountListBean) data;
            if (getAccountListBean.getRtnCode() == 0) {
                final List<GetAccountListBean.DataBean> accounts = getAccountListBean.getData();
                // A non-empty list shows the selected-account widgets and hides the add prompt;
                // the else branch does the reverse.
                if (accounts.size() > 0) {
                    addyh.setVisibility(View.GONE);
                    yuji.setVisibility(View.VISIBLE);
                    daozh.setVisibility(View.VISIBLE);
                    yinhangType.setVisibility(View.VISIBLE);
                    biaos.setVisibility(View.VISIBLE);
                    yhbiao.setVisibility(View.VISIBLE);
                    // The submit click only asks for an SMS code for tele. The amount field is
                    // read later, when the SendBean reply arrives.
                    tixiansBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.sendSms(tele);
                        }
                    });
                    // The first account in the list is the default selection.
                    accountNumbers = accounts.get(0).getAccountNumber();
                    // Shows the last four digits. A 16-character number uses substring(12, 16) and
                    // a 19-character one uses substring(15, 19); for example, a 19-character
                    // number ending in 6789 shows as bank(6789). Any other length leaves the
                    // previous label text in place.
                    if (accountNumbers.length() == 16) {
                        String substring = accountNumbers.substring(12, 16);

                        yinhangType.setText(accounts.get(0).getBank() + "(" + substring + ")");
                    } else if (accountNumbers.length() == 19) {
                        String substring = accountNumbers.substring(15, 19);
                        yinhangType.setText(accounts.get(0).getBank() + "(" + substring + ")");
                    }
                    // Picks the logo by an exact match against ten fixed bank names. An unmatched
                    // name leaves the background biaos already had, and a null bank name would
                    // throw at equals.
                    String bank = accounts.get(0).getBank();
                    if (bank.equals("农业银行")) {
                        biaos.setBackgroundResource(R.mipmap.nongyebiao);
                    } else if (bank.equals("中信银行")) {
                        biaos.setBackgroundResource(R.mipmap.zhongxinbiao);
                    } else if (bank.equals("招商银行")) {
                        biaos.setBackgroundResource(R.mipmap.zhaoshangbiao);
                    } else if (bank.equals("邮政银行")) {
                        biaos.setBackgroundResource(R.mipmap.youzhengbiao);
                    } else if (bank.equals("浦发银行")) {
                        biaos.setBackgroundResource(R.mipmap.pufabiao);
                    } else if (bank.equals("交通银行")) {
                        biaos.setBackgroundResource(R.mipmap.jiaotongbiao);
                    } else if (bank.equals("建设银行")) {
                        biaos.setBackgroundResource(R.mipmap.jianshebiao);
                    } else if (bank.equals("广发银行")) {
                        biaos.setBackgroundResource(R.mipmap.guangfabiao);
                    } else if (bank.equals("工商银行")) {
                        biaos.setBackgroundResource(R.mipmap.gongshangbiao);
                    } else if (bank.equals("中国银行")) {
                        biaos.setBackgroundResource(R.mipmap.chinabiao);
                    }

                    // Each click builds a new bottom dialog over accounts. The list captured here
                    // stays the same until a later account-list reply replaces this listener.
                    xuanzeYinHang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Dialog dialog = new Dialog(TiXianActivity.this, R.style.BottomDialog);
                            final View dialogView = View.inflate(TiXianActivity.this, R.layout.tixian_dialog, null);
                            RecyclerView yinhangRecy = dialogView.findViewById(R.id.yinhangRecy);
                            TextView addYinHang = dialogView.findViewById(R.id.addYinHang);
                            yinhangRecy.setLayoutManager(new LinearLayoutManager(TiXianActivity.this));
                            YinHangAdapter yinHangAdapters = new YinHangAdapter(accounts, TiXianActivity.this);
                            yinhangRecy.setAdapter(yinHangAdapters);
                            // Picking a row repeats the default-selection logic for that position,
                            // updating accountNumbers, the label and the logo. The dialog is not
                            // dismissed.
                            yinHangAdapters.setYinHangsClick(new YinHangAdapter.YinHangsClick() {
                                @Override
                                public void yinhangs(int position) {
                                    accountNumbers = accounts.get(position).getAccountNumber();
                                    if (accountNumbers.length() == 16) {
                                        String substring = accountNumbers.substring(12, 16);

                                        yinhangType.setText(accounts.get(position).getBank() + "(" + substring + ")");
                                    } else if (accountNumbers.length() == 19) {
                                        String substring = accountNumbers.substring(15, 19);
                                        yinhangType.setText(accounts.get(position).getBank() + "(" + substring + ")");
                                    }
                                    String bank = accounts.get(position).getBank();
                                    if (bank.equals("农业银行")) {
                                        biaos.setBackgroundResource(R.mipmap.nongyebiao);
                                    } else if (bank.equals("中信银行")) {
                                        biaos.setBackgroundResource(R.mipmap.zhongxinbiao);
                                    } else if (bank.equals("招商银行")) {
                                        biaos.setBackgroundResource(R.mipmap.zhaoshangbiao);
                                    } else if (bank.equals("邮政银行")) {
                                        biaos.setBackgroundResource(R.mipmap.youzhengbiao);
                                    } else if (bank.equals("浦发银行")) {
                                        biaos.setBackgroundResource(R.mipmap.pufabiao);
                                    } else if (bank.equals("交通银行")) {
                                        biaos.setBackgroundResource(R.mipmap.jiaotongbiao);
                                    } else if (bank.equals("建设银行")) {
                                        biaos.setBackgroundResource(R.mipmap.jianshebiao);
                                    } else if (bank.equals("广发银行")) {
                                        biaos.setBackgroundResource(R.mipmap.guangfabiao);
                                    } else if (bank.equals("工商银行")) {
                                        biaos.setBackgroundResource(R.mipmap.gongshangbiao);
                                    } else if (bank.equals("中国银行")) {
                                        biaos.setBackgroundResource(R.mipmap.chinabiao);
                                    }
                                }
                            });

                            dialog.setContentView(dialogView);
                            addYinHang.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the add-account screen while the dialog is still
                                    // showing.
                                    startActivity(new Intent(TiXianActivity.this, TianXieYinTextMainActivity.class));
                                }
                            });


                            // The dialog is anchored to the bottom at full width with wrap-content
                            // height, and these window settings are applied before show.
                            Window dialogWindow = dialog.getWindow();
                            dialogWindow.setGravity(Gravity.BOTTOM);
                            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            dialog.show();
                            // The close control is looked up through the dialog, which searches
                            // the view set with setContentView above.
                            dialog.findViewById(R.id.guanbi).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    });


                } else {
                    addyh.setVisibility(View.VISIBLE);
                    yuji.setVisibility(View.GONE);
                    daozh.setVisibility(View.GONE);
                    yinhangType.setVisibility(View.GONE);
                    biaos.setVisibility(View.GONE);
                    yhbiao.setVisibility(View.GONE);
                    // Without an account no SMS request is made, so accountNumbers stays as it
                    // was.
                    tixiansBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(TiXianActivity.this, "请先绑定银行卡", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // In this case the selection row opens the add-account screen instead of the
                    // dialog.
                    xuanzeYinHang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(TiXianActivity.this, TianXieYinTextMainActivity.class));
                        }
                    });
                }

            }
        } else if (data instanceof UserBean) {
            UserBean userBean = (UserBean) data;
            if (userBean.getRtnCode() == 0) {
                final UserBean.DataBean user = userBean.getData();
                // The balance is appended after a fixed prefix, followed by a trailing space.
                moneyWhat.setText("零钱余额￥" + user.getWalletSum() + " ");

                // Puts the cursor after whatever text the field holds.
                moneyEdit.setSelection(moneyEdit.length());

                // Fills the amount field with the full balance from this reply, converted to a
                // string.
                allTiXian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moneyEdit.setText(user.getWalletSum() + "");
                    }
                });
            }
        } else if (data instanceof SendBean) {
            SendBean sendBean = (SendBean) data;
            // The pattern can match runs of whitespace, including empty matches, so replaceAll
            // removes every space, tab and line break; for example, "1234 5678" becomes
            // "12345678". The fields of sendBean are not read; only the arrival of the reply
            // matters.
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(accountNumbers);
            String accountNumber = matcher.replaceAll("");
            Intent intent = new Intent(TiXianActivity.this, TiXianYanZhengActivity.class);
            intent.putExtra("userId", id);
            // The amount is the trimmed text as typed. It is not checked here and may be empty.
            intent.putExtra("amount", moneyEdit.getText().toString().trim());
            intent.putExtra("account_number", accountNumber);
            intent.putExtra("teles", tele);
            startActivity(intent);
        }
    }

    /**
     * Failures are ignored, so a failed request leaves the screen unchanged.
     */
    @Override
    public void onLoginFailure(Throwable e) {

    }
}
