/*
 * Operations screen for one operator record, identified by the "erid" extra, with two tabs: a shop
 * list loaded through getyunyinginfo and a staff list loaded through getyewuyinfo. Each list is
 * shown in its own RecyclerView while the other is hidden. Every presenter answer arrives in
 * onLoginSuccess and is dispatched by its bean type to rebuild a list, refresh it or show a
 * message. The shared yss button changes role with the tab: on the shop tab it reveals the search
 * field, and on the staff tab it opens the QR scanner. The scan result, handled in
 * onActivityResult, binds a user, binds an operator principal or starts a payment.
 */
package com.torralin.buy.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.QrCodeBean;
import com.torralin.buy.model.bean.YunybdglyBean;
import com.torralin.buy.model.bean.YunyingBean;
import com.torralin.buy.model.bean.YwyBean;
import com.torralin.buy.model.bean.YwyjbBean;
import com.torralin.buy.model.bean.YybdBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.utils.OnTabClickListener;
import com.torralin.buy.utils.YPKTabLayoutView;
import com.torralin.buy.view.adapter.ReftSwipeMenuRecyclersView;
import com.torralin.buy.view.adapter.YunYingAdapter;
import com.torralin.buy.view.adapter.YwyAdapter;
import com.torralin.buy.view.zxing.android.CaptureActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class YunYingActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {
    @BindView(R.id.tab)
    YPKTabLayoutView tab;
    @BindView(R.id.viewpager)
    ReftSwipeMenuRecyclersView recyclerView;
    @BindView(R.id.yunyingBack)
    RelativeLayout yunyingBack;
    @BindView(R.id.yss)
    RelativeLayout yss;
    @BindView(R.id.ywss)
    ImageView ywss;
    @BindView(R.id.ss)
    EditText ss;
    @BindView(R.id.viewpagers)
    RecyclerView viewpagers;

    /**
     * Logged-in user's id from the "denglu" preferences, sent with staff and principal binding
     * requests.
     */
    private String id;
    private YwyAdapter ywyAdapter;
    private boolean searchWatched;
    /**
     * Operator id passed in by the caller; every list and binding request is scoped to it.
     */
    private String erid;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_yun_ying;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SharedPreferences denglu = getSharedPreferences("denglu", Context.MODE_PRIVATE);
        id = denglu.getString("id", "");
        Intent intent = getIntent();
        erid = intent.getStringExtra("erid");
        // Initial shop-list load; every reload passes the same erid, 0 and 30, and only the final
        // search string changes, empty here for no filter.
        mPresenter.getyunyinginfo(erid, 0, 30, "");
        yunyingBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Listener used until a tab is first selected; tab selection replaces it with one of the
        // two listeners below.
        yss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This first version searches once, with the field's text at the moment of the
                // tap.
                ss.setVisibility(View.VISIBLE);
                mPresenter.getyunyinginfo(erid, 0, 30, ss.getText().toString().trim());
            }
        });

        List<String> tabTextList = new ArrayList<>();
        tabTextList.add("店铺列表");
        tabTextList.add("业务专员");
        // Tab order matters: position 0 is the shop list, and any other position is the staff list
        // in the listener below.
        tab.setTabTextList(tabTextList);
        tab.addTabSelectedListener(new OnTabClickListener() {
            @Override
            public void tabSelectedListener(int position) {
                if (position==0){
                    recyclerView.setVisibility(View.GONE);
                    viewpagers.setVisibility(View.VISIBLE);
                    mPresenter.getyunyinginfo(erid, 0, 30, "");
                    Glide.with(YunYingActivity.this).load(R.mipmap.yss).into(ywss);
                    // On the shop tab the button only reveals the field and registers a watcher,
                    // so from then on searching is driven by typing rather than by the tap.
                    yss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ss.setVisibility(View.VISIBLE);
                            if (searchWatched) {
                                return;
                            }
                            searchWatched = true;
                            ss.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    recyclerView.setVisibility(View.GONE);
                                    viewpagers.setVisibility(View.VISIBLE);
                                    // Every keystroke issues a new request with the trimmed text;
                                    // deleting all the text reloads the unfiltered list.
                                    mPresenter.getyunyinginfo(erid, 0, 30,s.toString().trim());
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        }
                    });
                }else {
                    // The staff tab hides the search field and the shop list before loading staff,
                    // so only one list is visible at a time.
                    ss.setVisibility(View.GONE);
                    viewpagers.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    mPresenter.getyewuyinfo(erid,0,30);
                    yss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ss.setVisibility(View.GONE);
                            Intent intent = new Intent(YunYingActivity.this, CaptureActivity.class);
                            // Request code 10 is the one onActivityResult checks before reading
                            // the scanned content.
                            startActivityForResult(intent, 10);
                        }
                    });

                    Glide.with(YunYingActivity.this).load(R.drawable.ywytj).into(ywss);
                }
            }
        });
    }

    @Override
    public void onLoginSuccess(Object o) {
        if (o instanceof YunyingBean) {
            YunyingBean yunyingBean = (YunyingBean) o;
            if (yunyingBean.getRtnCode() == 0) {
                // rows is captured per response, so item clicks index into the list that built
                // this adapter; a fresh adapter and layout manager replace the old ones on every
                // answer.
                final List<YunyingBean.DataBean.RowsBean> rows = yunyingBean.getData().getRows();
                viewpagers.setLayoutManager(new LinearLayoutManager(this));
                YunYingAdapter yunYingAdapter = new YunYingAdapter(rows, this);
                viewpagers.setAdapter(yunYingAdapter);
                yunYingAdapter.notifyDataSetChanged();
                yunYingAdapter.setYunYingOnItemClick(new YunYingAdapter.YunYingOnItemClick() {
                    @Override
                    public void setOnItemsClick(int i) {
                        Intent intent = new Intent(YunYingActivity.this,YunYingDetailsActivity.class);
                        // These extra keys must match the ones YunYingDetailsActivity reads.
                        intent.putExtra("name",rows.get(i).getFullName());
                        intent.putExtra("firmid",rows.get(i).getFirmId());
                        startActivity(intent);
                    }
                });
            }
        }else if (o instanceof YwyBean){
            YwyBean ywyBean = (YwyBean) o;
            if (ywyBean.getRtnCode() == 0){
                final List<YwyBean.DataBean.RowsBean> rows = ywyBean.getData().getRows();
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                ywyAdapter = new YwyAdapter(rows, this);
                recyclerView.setAdapter(ywyAdapter);
                ywyAdapter.setYunYingOnItemClick(new YwyAdapter.YunYingOnItemClick() {
                    @Override
                    public void setOnItemsClick(int i) {
                        // Sends the logged-in user's id and the tapped row's user id; the answer
                        // comes back as a YwyjbBean.
                        mPresenter.getywyjbinfo(id,rows.get(i).getUserId());
                    }
                });
            }
        }else if (o instanceof YybdBean){
            YybdBean yybdBean = (YybdBean) o;
            // Answer to a "user" scan; both outcomes show the server's message.
            if (yybdBean.getRtnCode() == 0){
                Toast.makeText(this, ""+yybdBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, ""+yybdBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }else if (o instanceof YwyjbBean){
            YwyjbBean ywyjbBean = (YwyjbBean) o;
            if (ywyjbBean.getRtnCode() == 0){
                // Only staff-row clicks issue this request; the staff list is fetched again, so the
                // removed person leaves it.
                mPresenter.getyewuyinfo(erid,0,30);
            }else {
                Toast.makeText(this, ""+ywyjbBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10){
            if (data == null)
                return;
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            try {
                // The scanned text is read as a URI whose query parameters carry the target id and
                // the action: content with the query id=7&type=user gives qrCodeString "7" and
                // binds that user to erid.
                Uri uri = Uri.parse(extras.getString("codedContent"));
                //获取参数
                String qrCodeString = uri.getQueryParameter("id");
                String type = uri.getQueryParameter("type");
                // A missing type parameter makes type null, so equals throws and the catch block
                // ends the handling with no message; an unknown type does nothing.
                if (type.equals("pay")) {
                    // Looks up the firm behind a payment code and opens PayDemoActivity with its
                    // id and name; the request is tagged with this activity so it can be cancelled
                    // by tag.
                    OkGo.<String>get("https://www.mall.example/api/firm/getFirmPaymentInfo")
                            .tag(this)
                            .params("qr_code",""+qrCodeString)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Gson gson = new Gson();
                                    // This callback runs after onActivityResult has returned, so a
                                    // body Gson cannot parse throws here, outside the surrounding
                                    // try block.
                                    QrCodeBean bean = gson.fromJson(body, QrCodeBean.class);
                                    if (bean.getRtnCode() == 0) {
                                        QrCodeBean.DataBean data = bean.getData();
                                        Intent intent = new Intent(YunYingActivity.this, PayDemoActivity.class);
                                        intent.putExtra("shangjiaId",data.getFirmId());
                                        intent.putExtra("shangjiaName",data.getFullName());
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(YunYingActivity.this, "" + bean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else if (type.equals("user")){
                    mPresenter.getyybdinfo(qrCodeString,erid);
                }else if (type.equals("eroc")){
                    // Binds the logged-in user as principal of the scanned operator id; the
                    // server's message is shown whether the binding succeeded or not.
                    OkGo.<String>get("https://www.mall.example/api/eroc/bindingPrincipal")
                            .tag(this)
                            .params("user_id",""+id)
                            .params("eroc_id",""+qrCodeString)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Gson gson = new Gson();
                                    YunybdglyBean bean = gson.fromJson(body, YunybdglyBean.class);
                                    if (bean.getRtnCode() == 0) {
                                        Toast.makeText(YunYingActivity.this, "" +bean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                                    }else {
                                        Toast.makeText(YunYingActivity.this, ""+bean.getRtnMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            } catch (Exception e) {
                // Any failure while parsing the scan or setting up the request is swallowed here;
                // the message is read but nothing is shown.
                String localizedMessage = e.getLocalizedMessage();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
