/*
 * Shows a list of firms for the id stored in preferences and sends each row action to
 * LoginPresenter. initView requests the list. Results come back through onLoginSuccess, which
 * branches on the bean's class. A firm list fills the swipe list or shows the empty layout. Delete
 * and account-verify results reload the list with the same stored id, and a union-add result opens
 * its returned data as a URI. Failures reach onLoginFailure, which does nothing.
 */
package com.torralin.buy.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.AccountVerifyBean;
import com.torralin.buy.model.bean.DeleteFirmBean;
import com.torralin.buy.model.bean.GetFirmListBean;
import com.torralin.buy.model.bean.UnionAddFirmBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.MyHouseAdapter;
import com.torralin.buy.view.adapter.ReftSwipeMenuRecyclerView;

import java.util.List;

public class MyHouseActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    @BindView(R.id.myHouseBack)
    RelativeLayout myHouseBack;
    @BindView(R.id.myHouseRecy)
    ReftSwipeMenuRecyclerView myHouseRecy;
    @BindView(R.id.kongDian)
    RelativeLayout kongDian;

    /**
     * Set in initView and reused by each getFirmList reload in onLoginSuccess, so every reload
     * asks for the same id as the first request.
     */
    private String id;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_my_house;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SharedPreferences shared = getSharedPreferences("denglu", MODE_PRIVATE);
        // A missing entry returns the default empty string rather than null, so the concatenation
        // at the next line never produces the text "null".
        id = shared.getString("id", "");
        mPresenter.getFirmList(id + "");

    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        myHouseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onLoginSuccess(Object obj) {
        // Each response bean type gets its own branch. Any object of another type is dropped
        // without feedback.
        if (obj instanceof GetFirmListBean) {
            int rtnCode = ((GetFirmListBean) obj).getRtnCode();
            // A non-zero code leaves the current list, adapter and visibility unchanged.
            if (rtnCode == 0) {
                final List<GetFirmListBean.DataBean> data = ((GetFirmListBean) obj).getData();
                // Each successful load builds a new layout manager and adapter, which replace the
                // previous ones. An empty list hides the swipe list and shows the empty-state
                // layout instead.
                if (data.size() != 0) {
                    kongDian.setVisibility(View.GONE);
                    myHouseRecy.setVisibility(View.VISIBLE);
                    myHouseRecy.setLayoutManager(new LinearLayoutManager(MyHouseActivity.this));
                    final MyHouseAdapter myHouseAdapter = new MyHouseAdapter(data, this);
                    myHouseRecy.setAdapter(myHouseAdapter);
                    // The row's type string picks the action. "7" signs the agreement and "8"
                    // updates the apply state. "6" opens a dialog asking for a union id. Any other
                    // value is passed unchanged to deleteFirm.
                    myHouseAdapter.setSetMyHouseOnClick(new MyHouseAdapter.SetMyHouseOnClick() {
                        @Override
                        public void myhouseOnClick(String type, int position) {
                            if (type == "7") {
                                // position indexes data, which is the list captured when this
                                // adapter was built.
                                String firmId = data.get(position).getFirmId();
                                mPresenter.agreementSign(firmId);
                            } else if(type == "8"){
                                String firmId = data.get(position).getFirmId();
                                mPresenter.updateApplyState(firmId);
                            } else if (type == "6") {
                                final String firmId = data.get(position).getFirmId();
                                final Dialog dialog = new Dialog(MyHouseActivity.this); // 初始化Dialog
                                View dialogView = LayoutInflater.from(context()).inflate(R.layout.dialog_normal_layout, null); // 自定义布局
                                final EditText shuru = dialogView.findViewById(R.id.message);
                                TextView negativeView = dialogView.findViewById(R.id.negativeTextView);
                                TextView positiveView = dialogView.findViewById(R.id.positiveTextView);
                                // This button trims the typed text, sends it with the row's firm
                                // id to accountVerify, and then closes the dialog. The other
                                // button only closes it.
                                negativeView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String unionId = shuru.getText().toString().trim();
                                        mPresenter.accountVerify(firmId,unionId);
                                        dialog.dismiss();
                                    }
                                });

                                positiveView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss(); // 关闭Dialog
                                    }
                                });

                                dialog.setContentView(dialogView); // 将自定义布局设置给Dialog
                                // This call must follow setContentView. The view was inflated with
                                // a null parent, so it has no layout params until the dialog adds
                                // it.
                                ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                                // For example, on a 1080-pixel-wide display the dialog content is
                                // set to 1080 pixels.
                                layoutParams.width = getResources().getDisplayMetrics().widthPixels; // 屏幕宽度
                                dialogView.setLayoutParams(layoutParams);
                                dialog.getWindow().setGravity(Gravity.CENTER); // 设置Dialog居中显示
                                dialog.getWindow().setBackgroundDrawableResource(R.color.transparent); // 设置背景为透明

                                dialog.show();

                                // This runs as soon as the dialog is shown, before the user enters
                                // anything.
                                myHouseAdapter.notifyDataSetChanged();
                            } else {
                                // The type value itself, not a firm id, is what reaches
                                // deleteFirm.
                                mPresenter.deleteFirm(type);
                                myHouseAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                } else {
                    kongDian.setVisibility(View.VISIBLE);
                    myHouseRecy.setVisibility(View.GONE);
                }
            }
        } else if (obj instanceof DeleteFirmBean) {
            int rtnCode = ((DeleteFirmBean) obj).getRtnCode();
            if (rtnCode == 0) {
                Toast.makeText(MyHouseActivity.this, ((DeleteFirmBean) obj).getRtnMsg() + "", Toast.LENGTH_SHORT).show();
                mPresenter.getFirmList(id + "");
            } else {
                Toast.makeText(MyHouseActivity.this, ((DeleteFirmBean) obj).getRtnMsg() + "", Toast.LENGTH_SHORT).show();
            }
        } else if (obj instanceof UnionAddFirmBean) {
            int rtnCode = ((UnionAddFirmBean) obj).getRtnCode();
            // On success the returned string is parsed as a URI and handed to any activity that
            // handles ACTION_VIEW. A non-zero code does nothing.
            if (rtnCode == 0) {
                String data = ((UnionAddFirmBean) obj).getData();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(data));
                startActivity(intent);
            }
        }else if (obj instanceof AccountVerifyBean) {
            // Both outcomes reload the list, so the rows reflect the server's state after
            // verification.
            int rtnCode = ((AccountVerifyBean) obj).getRtnCode();
            if (rtnCode == 0) {
                mPresenter.getFirmList(id + "");
            } else {
                mPresenter.getFirmList(id + "");
            }
        }

    }


    /**
     * Errors are swallowed: no message is shown and nothing is retried.
     */
    @Override
    public void onLoginFailure(Throwable throwable) {

    }
}
