/*
 * Shows the user's browsing history as a list grouped by visit date, with an edit mode, per-group
 * and select-all selection, and deletion. initView reads the user id and location values from
 * SharedPreferences and asks the presenter for 15 rows. Pull-to-refresh and load-more call the
 * same presenter method with different row counts. A history bean reaching onLoginSuccess rebuilds
 * the grouped list, a new SkimAdapter and all checkbox listeners. A successful delete re-fetches
 * over OkGo and builds the same kind of view with SkimsAdapter. Selected ids are joined with
 * commas into fields that are read when the delete button is pressed.
 */
package com.torralin.buy.view.activity;

import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.DeleteHistoryBean;
import com.torralin.buy.model.bean.SkimFirmBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.SkimAdapter;
import com.torralin.buy.view.adapter.SkimsAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ZuJiActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView{

    @BindView(R.id.zujiFan)
    RelativeLayout zujiFan;
    @BindView(R.id.zujiBianji)
    CheckBox zujiBianji;
    @BindView(R.id.zujiRecy)
    RecyclerView zujiRecy;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.allCheck)
    CheckBox allCheck;
    @BindView(R.id.deleteHistoryBtn)
    Button deleteHistoryBtn;
    @BindView(R.id.zujiSmart)
    SmartRefreshLayout zujiSmart;
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.cangKong)
    RelativeLayout cangKong;
    @BindView(R.id.shanZuji)
    RelativeLayout shanZuji;
    /**
     * Total history count from the last successful history response; load-more compares against
     * it.
     */
    private int total;
    /**
     * Groups of rows sharing a visit date, in response order; replaced wholesale on every
     * successful history response.
     */
    private List<List<SkimFirmBean.DataBean.RowsBean>> list;
    private SkimAdapter skimAdapter;
    /**
     * User id sent with every request.
     */
    private String ids;
    private String codes;
    private String jingdu;
    private String weidu;
    private CheckBox chekcs;
    /**
     * Comma-joined ids built by the select-all checkbox; the string keeps its trailing comma.
     */
    String allSkimIds;
    private SkimsAdapter skimAdapters;
    /**
     * Grouped rows from the reload after a successful delete; these back skimAdapters.
     */
    private List<List<SkimFirmBean.DataBean.RowsBean>> lists;
    /**
     * Sent as the page parameter; the shown code only ever sets it to 0.
     */
    int count = 0;
    /**
     * Ids checked in the last-tapped group of the first view, joined by commas with no trailing
     * one.
     */
    String selectedIds;
    /**
     * Sent as the row count on load-more; it starts at 15 and grows by 5 per swipe.
     */
    int page = 15;
    String reloadedSelectedIds;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_zu_ji;
    }

    @Override
    protected void initData() {
        // Fills the @BindView fields through the generated ZuJiActivity_ViewBinding; until then
        // those fields are null.
        ButterKnife.bind(this);
        zujiFan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {

        ids = getIntent().getStringExtra("ids");
        // The user id comes from the denglu preferences and defaults to an empty string when
        // absent.
        ids = getSharedPreferences("denglu", MODE_PRIVATE).getString("id", "");
        SharedPreferences jingwei = getSharedPreferences("jingwei", MODE_PRIVATE);

        jingdu = jingwei.getString("jingdu", "");//经度
        weidu = jingwei.getString("weidu", "");//纬度
        codes = jingwei.getString("codes", "");//地区
        // Requests page count (0) with 15 rows; the response is handled in onLoginSuccess.
        mPresenter.skimFirm(ids, count, 15, jingdu, weidu, codes);


        zujiSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The row count grows before the check, so page - 5 is the count already
                // requested. Example: with total 18, the first swipe sets page to 20 and 15 < 18
                // requests 20 rows; the next swipe sets 25, 20 < 18 fails and the toast shows.
                page += 5;
                if (page - 5 < total) {
                    mPresenter.skimFirm(ids, count, page, jingdu, weidu, codes);
                    zujiSmart.finishLoadmore();
                } else {
                    Toast.makeText(ZuJiActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    zujiSmart.finishLoadmore();
                }
            }
        });

        zujiSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting both counters means the next load-more asks for 20 rows again.
                count = 0;
                page = 15;
                mPresenter.skimFirm(ids, count, 15, jingdu, weidu, codes);

                // Closes the refresh animation after a 2000 ms delay rather than when the response
                // arrives.
                zujiSmart.finishRefresh(2000);
            }
        });

    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onLoginSuccess(Object o) {
        // The result type picks the branch: a page of history or the outcome of a delete.
        if (o instanceof SkimFirmBean) {
            SkimFirmBean skimFirmBean = (SkimFirmBean) o;
            // A non-zero rtnCode leaves the current list and listeners untouched.
            if (skimFirmBean.getRtnCode() == 0) {
                total = skimFirmBean.getData().getTotal();
                List<SkimFirmBean.DataBean.RowsBean> rows = skimFirmBean.getData().getRows();
                // A fresh list on each response, so a load-more result replaces the earlier groups
                // rather than adding to them.
                list = new ArrayList<>();
                // An empty page shows the cangKong placeholder and hides the list; the adapter and
                // listeners below are then not set up.
                if (rows.size() == 0) {
                    cangKong.setVisibility(View.VISIBLE);
                    zujiRecy.setVisibility(View.GONE);
                } else {

                    //把浏览日期相同的相邻记录归为一组
                    for (int j = 0; j < rows.size(); j++) {

                        String skimDate = rows.get(j).getSkimDate();

                        // Only neighbouring rows merge. Example: dates A, A, B, A give the groups
                        // [A, A], [B], [A]. With no group yet, the else branch starts the first
                        // one.
                        int lastGroupPosition = list.size() - 1;
                        if (lastGroupPosition >= 0) {
                            int lastItemPosition = list.get(lastGroupPosition).size() - 1;
                            String lastSkimDate = list.get(lastGroupPosition).get(lastItemPosition).getSkimDate();
                            if (list.size() > 0 && skimDate.equals(lastSkimDate)) {
                                list.get(lastGroupPosition).add(rows.get(j));
                            } else {
                                List<SkimFirmBean.DataBean.RowsBean> group = new ArrayList<>();
                                group.add(rows.get(j));
                                list.add(group);
                            }
                        } else {
                            List<SkimFirmBean.DataBean.RowsBean> group = new ArrayList<>();
                            group.add(rows.get(j));
                            list.add(group);
                        }
                    }


                    zujiRecy.setLayoutManager(new LinearLayoutManager(this));
                    // A new adapter over the new groups replaces the previous one on every
                    // non-empty response.
                    skimAdapter = new SkimAdapter(list, this);
                    zujiRecy.setAdapter(skimAdapter);

                    skimAdapter.setSkimOnClick(new SkimAdapter.SkimOnClick() {
                        private String skimId;

                        @Override
                        public void setCnclik(int groups, int itemPosition) {
                            selectedIds = "";
                            for (int i = 0; i < list.get(itemPosition).size(); i++) {
                                if(list.get(itemPosition).get(i).isIscke()){
                                    skimId = list.get(itemPosition).get(i).getSkimId();
                                    selectedIds = selectedIds + skimId + ",";
                                }


                            }
                            // The length guard keeps an empty selection as an empty string instead
                            // of calling substring(0, -1).
                            if(selectedIds.length()>0)
                            selectedIds= selectedIds.substring(0,selectedIds.length()-1);  //字符串去除尾数点

                            // The delete button gets this listener only after a group tap, and it
                            // reads selectedIds at click time.
                            deleteHistoryBtn.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Setting the edit box checked keeps edit mode on; if it is
                                    // already checked, no change event fires.
                                    mPresenter.deleteHistory(ids, selectedIds);
                                    //编辑
                                    zujiBianji.setChecked(true);
                                }
                            });

                        }
                    });

                    zujiBianji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                            // Edit mode sets the siXian flag on every row and shows the shanZuji
                            // bar; leaving it clears the flags and hides the bar.
                            for (int i = 0; i < rows.size(); i++) {
                                if (isChecked) {

                                    zujiBianji.setText("完成");
                                    rows.get(i).setSiXian(true);
                                    shanZuji.setVisibility(View.VISIBLE);
                                } else {
                                    zujiBianji.setText("编辑");
                                    rows.get(i).setSiXian(false);
                                    shanZuji.setVisibility(View.GONE);
                                }

                            }

                            // Rebinding every item is what makes the adapter show the changed
                            // flags.
                            skimAdapter.notifyDataSetChanged();
                        }
                    });

                    allCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Cleared on every toggle, so unchecking leaves it empty.
                            allSkimIds = "";
                            for (int i = 0; i < rows.size(); i++) {
                                if (isChecked) {
                                    rows.get(i).setIscke(true);
                                    String skimId = rows.get(i).getSkimId();
                                    allSkimIds =allSkimIds+skimId+",";


                                    // This listener is reassigned for each row, but every instance
                                    // reads allSkimIds when clicked. The complete string is
                                    // therefore what gets sent; for ids 7 and 9 that is "7,9,".
                                    deleteHistoryBtn.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            mPresenter.deleteHistory(ids, allSkimIds);
                                            //编辑
                                            zujiBianji.setChecked(true);

                                            // Unchecking select-all after sending clears the iscke
                                            // flag on every row and empties allSkimIds.
                                            allCheck.setChecked(false);
                                        }
                                    });
                                } else {
                                    rows.get(i).setIscke(false);
                                }

                            }
                            skimAdapter.notifyDataSetChanged();

                        }
                    });
                }
            }
        } else if (o instanceof DeleteHistoryBean) {
            DeleteHistoryBean deleteHistoryBean = (DeleteHistoryBean) o;
            if (deleteHistoryBean.getRtnCode() == 0) {
                // After a successful delete, fetches again directly over OkGo rather than through
                // mPresenter. It sends the user id, count as the page, 15 rows and the stored
                // location values; page and total keep their current values.
                OkGo.<String>get("https://www.shop.example/api/query/skimFirmList").tag(this)
                        .params("user_id", ids)
                        .params("page", count)
                        .params("rows", 15)
                        .params("lon", jingdu)
                        .params("lat", weidu)
                        .params("district", codes)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                SkimFirmBean skimFirmBean = new Gson().fromJson(body, SkimFirmBean.class);
                                List<SkimFirmBean.DataBean.RowsBean> rows = skimFirmBean.getData().getRows();
                                // The same grouping as the history branch, written into lists, so
                                // the reloaded view gets its own SkimsAdapter and listeners.
                                lists = new ArrayList<>();
                                if (rows.size() != 0) {
                                    for (int j = 0; j < rows.size(); j++) {

                                        String skimDate = rows.get(j).getSkimDate();

                                        int lastGroupPosition = lists.size() - 1;
                                        if (lastGroupPosition >= 0) {
                                            int lastItemPosition = lists.get(lastGroupPosition).size() - 1;
                                            String lastSkimDate = lists.get(lastGroupPosition).get(lastItemPosition).getSkimDate();
                                            if (lists.size() > 0 && skimDate.equals(lastSkimDate)) {
                                                lists.get(lastGroupPosition).add(rows.get(j));
                                            } else {
                                                List<SkimFirmBean.DataBean.RowsBean> group = new ArrayList<>();
                                                group.add(rows.get(j));
                                                lists.add(group);
                                            }
                                        } else {
                                            List<SkimFirmBean.DataBean.RowsBean> group = new ArrayList<>();
                                            group.add(rows.get(j));
                                            lists.add(group);
                                        }
                                    }


                                    zujiRecy.setLayoutManager(new LinearLayoutManager(ZuJiActivity.this));
                                    skimAdapters = new SkimsAdapter(lists, ZuJiActivity.this);
                                    zujiRecy.setAdapter(skimAdapters);


                                    skimAdapters.setSkimOnClick(new SkimsAdapter.SkimsOnClick() {
                                        private String skimId;

                                        @Override
                                        public void setCnclik(int groups, int itemPosition) {
                                            // Same per-group collection as in the first view,
                                            // written to reloadedSelectedIds so the two views keep
                                            // separate selections.
                                            reloadedSelectedIds = "";
                                            for (int i = 0; i < lists.get(itemPosition).size(); i++) {

                                                if (lists.get(itemPosition).get(i).isIscke()) {
                                                     skimId = lists.get(itemPosition).get(i).getSkimId();

                                                    reloadedSelectedIds = reloadedSelectedIds + skimId + ",";
                                                }


                                            }
                                            if (reloadedSelectedIds.length() > 0)
                                                reloadedSelectedIds = reloadedSelectedIds.substring(0, reloadedSelectedIds.length() - 1);  //字符串去除尾数点


                                            // Replaces whichever delete listener was set before,
                                            // so the button now sends the reloaded view's
                                            // selection.
                                            deleteHistoryBtn.setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    mPresenter.deleteHistory(ids, reloadedSelectedIds);
                                                    zujiBianji.setChecked(true);

                                                }
                                            });
                                        }
                                    });

                                    // In the reloaded view, checking sets siXian to false and
                                    // unchecking sets it to true. This is the reverse of the first
                                    // view's edit listener.
                                    zujiBianji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                                            for (int i = 0; i < rows.size(); i++) {
                                                if (isChecked) {

                                                    zujiBianji.setText("完成");
                                                    rows.get(i).setSiXian(false);
                                                    shanZuji.setVisibility(View.VISIBLE);
                                                } else {
                                                    zujiBianji.setText("编辑");
                                                    rows.get(i).setSiXian(true);
                                                    shanZuji.setVisibility(View.GONE);
                                                }

                                            }

                                            skimAdapters.notifyDataSetChanged();
                                        }
                                    });

                                    // Replaces the earlier select-all listener, so its flags and
                                    // ids now come from the reloaded rows.
                                    allCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                            allSkimIds = "";
                                            for (int i = 0; i < rows.size(); i++) {
                                                if (isChecked) {
                                                    rows.get(i).setIscke(true);
                                                    allSkimIds = allSkimIds + rows.get(i).getSkimId() + ",";
                                                    deleteHistoryBtn.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            mPresenter.deleteHistory(ids, allSkimIds);
                                                            zujiBianji.setChecked(true);
                                                            allCheck.setChecked(false);
                                                        }
                                                    });
                                                } else {
                                                    rows.get(i).setIscke(false);
                                                }

                                            }
                                            skimAdapters.notifyDataSetChanged();
                                        }
                                    });
                                } else {

                                    // If the reload returns no rows, the placeholder is shown and
                                    // the listeners from the previous view stay as they were.
                                    cangKong.setVisibility(View.VISIBLE);
                                    zujiRecy.setVisibility(View.GONE);

                                }
                            }
                        });

            } else {
                // A failed delete shows the returned rtnMsg; the "" + turns a null message into
                // the text null.
                Toast.makeText(this, "" + deleteHistoryBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }



    /**
     * Presenter failures cause no visible change.
     */
    @Override
    public void onLoginFailure(Throwable throwable) {

    }




}
