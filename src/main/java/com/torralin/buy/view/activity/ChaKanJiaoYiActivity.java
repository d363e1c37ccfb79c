/*
 * Lists a firm's transaction records for one user in a RecyclerView, with pull-to-refresh,
 * load-more, and filtering by year and month. The user and firm ids come from the launching
 * Intent. initView sends the first request through the presenter, and the results arrive in
 * onLoginSuccess, which builds a new list adapter each time. Tapping a row triggers the adapter's
 * callback, which opens a year-month picker; the chosen month fires a direct HTTP request whose
 * result replaces the list again. The fields page, rows and count are shared by the refresh,
 * load-more and result handlers.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.XiaoFeiBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.XiaoFeiAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChaKanJiaoYiActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {


    @BindView(R.id.jiaoyiBack)
    RelativeLayout jiaoyiBack;
    @BindView(R.id.xiaofeiRecy)
    RecyclerView xiaofeiRecy;
    @BindView(R.id.jiaoyiSmart)
    SmartRefreshLayout jiaoyiSmart;
    private String userId;
    private String firmId;
    int page;
    /**
     * rows is incremented on each load-more and reset to 0 on refresh. count holds the total
     * reported by the last successful presenter response.
     */
    int rows;
    private int count;
    private TimePickerView pvTime;
    private XiaoFeiAdapter.SetOnasclik onHeader;


    @Override
    protected int provideLayoutId() {
        return R.layout.chakanjiaoyi;
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }


    @Override
    protected void initData() {
        ButterKnife.bind(this);
        jiaoyiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {
       Intent intent=getIntent();
       userId = intent.getStringExtra("userId");
       firmId = intent.getStringExtra("firmId");
        // rows is the page number; each page holds one month of records.
        mPresenter.chakanjiaoyi(userId,firmId,page,1);
        jiaoyiSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with count 5, rows goes from 0 to 1 and page 1 is asked for; once rows
                // reaches count, only the toast appears and loading stops after 2000 ms.
                rows++;
                if (rows >= count) {
                    Toast.makeText(ChaKanJiaoYiActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    jiaoyiSmart.finishLoadmore(2000);
                } else {
                    mPresenter.chakanjiaoyi(userId, firmId, rows, 1);
                    jiaoyiSmart.finishLoadmore(2000);
                }

            }
        });
        jiaoyiSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to page 0. The spinner closes after a fixed 2000 ms
                // delay, not when the response arrives.
                rows = 0;
                mPresenter.chakanjiaoyi(userId,firmId,rows,1);
                jiaoyiSmart.finishRefresh(2000);
            }
        });


    }

    @Override
    public void onLoginSuccess(Object data) {
        // Only a XiaoFeiBean with rtnCode 0 is handled. Any other payload or code leaves the
        // screen unchanged.
        if(data instanceof XiaoFeiBean){
            XiaoFeiBean xiaoFeiBean = (XiaoFeiBean) data;
            if(xiaoFeiBean.getRtnCode()==0){
                // count is stored before the list check, so it updates even when the returned list
                // is empty.
                count = xiaoFeiBean.getData().getCount();
                List<XiaoFeiBean.DataBean.ListBean> list = xiaoFeiBean.getData().getList();
                // An empty list keeps the adapter already shown. A non-empty one replaces it, so
                // each response replaces the rows instead of appending to them.
                if(list.size()>0){
                XiaoFeiAdapter xiaoFeiAdapter = new XiaoFeiAdapter(list, ChaKanJiaoYiActivity.this);
                xiaofeiRecy.setLayoutManager(new LinearLayoutManager(ChaKanJiaoYiActivity.this));
                xiaofeiRecy.setAdapter(xiaoFeiAdapter);
                xiaoFeiAdapter.setSetOnasclik(onHeader = new XiaoFeiAdapter.SetOnasclik() {
                    @Override
                    public void seronitems(int i) {
                        // A new picker is built on every row tap. setType turns on only the year
                        // and month wheels and hides day, hour, minute and second.
                        pvTime=new TimePickerBuilder(ChaKanJiaoYiActivity.this, new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                // The pattern yyyy-MM-dd puts the four-digit year at indices 0 to
                                // 3 and the two-digit month at 5 and 6. The substrings cut these
                                // out, keeping the month's leading zero.
                                SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd");
                                String format = simpleDateFormat.format(date);
                                String year=format.substring(0,4);
                                String month=format.substring(5,7);
                                // This request goes around the presenter and ignores rows. It
                                // always asks for 10 records with the current page plus the chosen
                                // year and month. Its tag is the listener object, not the
                                // activity.
                                OkGo.<String>get("https://www.shop.example/api/order/getFirmOrderList")
                                        .tag(this)                       //设置请求标记
                                        .params("firm_id", firmId,new boolean[0])
                                        .params("user_id", userId,new boolean[0])
                                        .params("page", page,new boolean[0])
                                        .params("rows", 10,new boolean[0])
                                        .params("year",year,new boolean[0])
                                        .params("month",month,new boolean[0])
                                        .execute(new StringCallback() {
                                            @Override public void onSuccess(Response<String> response) {
                                                String body = response.body();
                                                // This local bean shadows the outer one, and count
                                                // is not updated from it.
                                                XiaoFeiBean xiaoFeiBean = new Gson().fromJson(body, XiaoFeiBean.class);
                                                if(xiaoFeiBean.getRtnCode()==0){
                                                    List<XiaoFeiBean.DataBean.ListBean> monthList = xiaoFeiBean.getData().getList();
                                                    if(monthList.size()>0){
                                                        XiaoFeiAdapter xiaoFeiAdapter = new XiaoFeiAdapter(monthList, ChaKanJiaoYiActivity.this);
                                                        xiaofeiRecy.setLayoutManager(new LinearLayoutManager(ChaKanJiaoYiActivity.this));
                                                        xiaofeiRecy.setAdapter(xiaoFeiAdapter);
                                                        xiaoFeiAdapter.setSetOnasclik(onHeader);
                                                    }else {
                                                        // For an empty month the previous list stays visible
                                                        // and only a toast is shown.
                                                        Toast.makeText(ChaKanJiaoYiActivity.this, "没有数据了", Toast.LENGTH_SHORT).show();
                                                    }

                                                }
                                            }
                                        });
                            }
                        }).setType(new boolean[]{true,true,false,false,false,false}).build();
                        pvTime.show();



                    }
                });

                }
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }
}
