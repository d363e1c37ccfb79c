/*
 * Lists the signed-in user's favorite firms, 30 per page, with pull-to-refresh, load-more and an
 * edit mode for deleting favorites. initView reads the user id and the stored longitude and
 * latitude from shared preferences and requests page 0 through the presenter. Responses arrive in
 * onLoginSuccess, which rebuilds the list and rewires the edit, select-all and delete controls
 * around the returned rows. Deletes go through the presenter, and a successful delete triggers a
 * direct OkGo request for the current page whose handler rebuilds the same controls over
 * reloadedRows. The fields count, total, selectedIds and shoucangId are shared by these callbacks
 * and carry paging and selection state from one to the next.
 */
package com.torralin.buy.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.torralin.buy.model.bean.DeleteFavoriteBean;
import com.torralin.buy.model.bean.FavoriteBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.FavoriteAdapter;
import com.torralin.buy.view.adapter.FavoritesAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ShouCangActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {

    @BindView(R.id.shoucangBack)
    RelativeLayout shoucangBack;
    @BindView(R.id.shoucangBianji)
    CheckBox shoucangBianji;
    @BindView(R.id.shoucangRecy)
    RecyclerView shoucangRecy;
    @BindView(R.id.shoucangSmart)
    SmartRefreshLayout shoucangSmart;
    @BindView(R.id.sa)
    RelativeLayout sa;
    @BindView(R.id.deleteBtn)
    Button deleteBtn;
    @BindView(R.id.allXuan)
    CheckBox allXuan;
    @BindView(R.id.im)
    ImageView im;
    @BindView(R.id.cangKong)
    RelativeLayout cangKong;
    @BindView(R.id.shoucangShan)
    RelativeLayout shoucangShan;
    /**
     * User id from the "denglu" preferences, an empty string when absent; sent with every list and
     * delete request.
     */
    private String id;
    /**
     * Sent as the "lon" parameter of the reload request, as weidu is sent as "lat"; both default
     * to empty strings.
     */
    private String jingdu;
    private String weidu;
    private FavoriteAdapter favoriteAdapter;
    /**
     * Total favorite count from the last successful list response; load-more compares against it.
     */
    private int total;
    /**
     * Rows from the reload after a delete, kept in a field because the listeners built in that
     * reload read it later.
     */
    private List<FavoriteBean.DataBean.RowsBean> reloadedRows;
    /**
     * Comma-joined firm ids of the rows flagged as selected, rebuilt by the adapter's selection
     * callback.
     */
    String selectedIds;
    /**
     * Firm ids joined by select-all; every id is followed by a comma, including the last one.
     */
    String shoucangId;
    String extraIds;
    /**
     * Zero-based page index sent as the page number; raised by load-more and reset to 0 by
     * refresh.
     */
    int count=0;

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    /**
     * 显示布局资源
     */
    @Override
    protected int provideLayoutId() {
        return R.layout.activity_shou_cang;
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {
        ButterKnife.bind(this);
        shoucangBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();


            }
        });


    }

    /**
     * 控件初始化
     */
    @Override
    protected void initView() {
        SharedPreferences denglu = getSharedPreferences("denglu", MODE_PRIVATE);
        id = denglu.getString("id", "");
        SharedPreferences jingwei = getSharedPreferences("jingwei", MODE_PRIVATE);
        jingdu = jingwei.getString("jingdu", "");
        weidu = jingwei.getString("weidu", "");
        jingwei.getString("codes", "");
        // Requests page 0 with 30 rows; the answer lands in onLoginSuccess.
        mPresenter.favoite(id,count, 30, jingdu, weidu);

        shoucangSmart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Stops when the next page would start at or past total: with total 45, (0+1)*30 =
                // 30 < 45 so page 1 is requested, then (1+1)*30 = 60 >= 45 ends paging; with total
                // 30 paging ends after page 0.
                if ((count + 1) * 30 >= total) {

                    Toast.makeText(ShouCangActivity.this, "暂无更多数据", Toast.LENGTH_SHORT).show();
                    shoucangSmart.finishLoadmore();



                } else {
                    // count is raised before the request, so the field already names the page
                    // being fetched; the reload after a delete reuses it.
                    count++;
                    mPresenter.favoite(id, count, 30, jingdu, weidu);
                }
            }
        });
        shoucangSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新


                // Refresh returns to page 0 so later load-more checks start from the first page
                // again.
                count=0;
                mPresenter.favoite(id,count, 30, jingdu, weidu);


                // Closes the refresh indicator after a 1000 ms delay, independent of when the
                // response arrives.
                shoucangSmart.finishRefresh(1000);


            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoginSuccess(Object data) {

        if (data instanceof FavoriteBean) {
            FavoriteBean favoriteBean = (FavoriteBean) data;
            if (favoriteBean.getRtnCode() == 0) {
                // total is updated from each successful response before the rows are examined.
                total = favoriteBean.getData().getTotal();
                final List<FavoriteBean.DataBean.RowsBean> rows = favoriteBean.getData().getRows();
                // An empty page shows the empty-state view cangKong and hides the list.
                if (rows.size() == 0) {
                    cangKong.setVisibility(View.VISIBLE);
                    shoucangRecy.setVisibility(View.GONE);
                } else {
                    shoucangRecy.setLayoutManager(new LinearLayoutManager(this));
                    // Each successful response, load-more pages included, builds a new adapter
                    // over only that response's rows.
                    favoriteAdapter = new FavoriteAdapter(rows, this);
                    shoucangRecy.setAdapter(favoriteAdapter);
                    favoriteAdapter.setSetFavoriteClick(new FavoriteAdapter.SetFavoriteClick() {
                        private String firmId;

                        @Override
                        public void setFavorite(int position) {
                            // Recomputed from scratch on each selection change by scanning the
                            // isSelect flags; with firm ids 7 and 9 selected it becomes "7,9," and
                            // then "7,9" once the trailing comma is cut.
                            selectedIds = "";
                            for (int i = 0; i < rows.size(); i++) {
                                if (rows.get(i).isSelect == true) {

                                    firmId = rows.get(i).getFirmId();

                                    selectedIds = selectedIds + firmId + ",";

                                }
                            }
                            if (selectedIds.length() > 0) {
                                selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
                            }
                            // The delete button is rebound on every selection change, so a tap
                            // sends the latest selectedIds.
                            deleteBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.deletefavoite(id, selectedIds);
                                    // Setting the edit toggle checked fires its listener only if
                                    // it was unchecked; an already checked toggle stays as it is
                                    // with no callback.
                                    shoucangBianji.setChecked(true);
                                }
                            });
                        }

                    });

                    shoucangBianji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // This branch only runs with at least one row, so the loop always
                            // runs, updating the label and the delete panel shoucangShan and
                            // setting each row's setXian flag to match the toggle before the
                            // adapter is notified.
                            for (int i = 0; i < rows.size(); i++) {
                                if (isChecked) {
                                    shoucangBianji.setText("完成");

                                    rows.get(i).setXian(true);
                                    shoucangShan.setVisibility(View.VISIBLE);


                                } else {
                                    shoucangBianji.setText("编辑");
                                    rows.get(i).setXian(false);

                                    shoucangShan.setVisibility(View.GONE);


                                }

                            }


                            favoriteAdapter.notifyDataSetChanged();

                        }
                    });

                    allXuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Checking select-all flags every row, joins all firm ids into
                            // shoucangId and rebinds delete to send them; unchecking clears the
                            // flags but leaves the delete button's current listener in place.
                            shoucangId = "";
                            for (int i = 0; i < rows.size(); i++) {
                                if (isChecked) {
                                    rows.get(i).setSelect(true);
                                    String firmId = rows.get(i).getFirmId();
                                    shoucangId = shoucangId + firmId + ",";
                                    deleteBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mPresenter.deletefavoite(id, shoucangId);
                                            shoucangBianji.setChecked(true);

                                        }
                                    });
                                } else {

                                    rows.get(i).setSelect(false);
                                }


                            }

                            favoriteAdapter.notifyDataSetChanged();
                        }
                    });
                }


            }
        } else if (data instanceof DeleteFavoriteBean) {
            DeleteFavoriteBean deleteFavoriteBean = (DeleteFavoriteBean) data;
            // Only return code 0 reloads the list; any other code shows the server's message.
            int rtnCode = deleteFavoriteBean.getRtnCode();
            if (rtnCode == 0) {
                // Reloads the current page (page = count, 30 rows) over HTTP without going through
                // the presenter, tagged with this activity so OkGo can match the request to it.
                OkGo.<String>get("https://api.shop.example/api/query/favoriteFirmList")
                        .tag(this)
                        .params("user_id", id)
                        .params("page", count)
                        .params("rows", 30)
                        .params("lon", jingdu)
                        .params("lat", weidu).execute(new StringCallback() {
                    private FavoritesAdapter favoritesAdapter;

                    @Override
                    public void onSuccess(Response<String> response) {

                        String body = response.body();
                        // The body is parsed with Gson into the same FavoriteBean shape the
                        // presenter delivers.
                        FavoriteBean favoriteBean = new Gson().fromJson(body, FavoriteBean.class);
                         reloadedRows = favoriteBean.getData().getRows();
                        // Same empty-state handling as the presenter path.
                        if (reloadedRows.size() == 0) {
                            cangKong.setVisibility(View.VISIBLE);
                            shoucangRecy.setVisibility(View.GONE);
                        } else {
                            shoucangRecy.setLayoutManager(new LinearLayoutManager(ShouCangActivity.this));
                            // From here the setup mirrors the presenter path but uses
                            // FavoritesAdapter and reads reloadedRows, so both listener sets share
                            // selectedIds, shoucangId and the delete button.
                            favoritesAdapter = new FavoritesAdapter(reloadedRows, ShouCangActivity.this);
                            shoucangRecy.setAdapter(favoritesAdapter);
                            favoritesAdapter.setSetFavoriteClick(new FavoritesAdapter.SetFavoriteClick() {
                                private String firmId;

                                @Override
                                public void setFavorite(int position) {
                                    selectedIds = "";
                                    for (int i = 0; i < reloadedRows.size(); i++) {
                                        if (reloadedRows.get(i).isSelect == true) {

                                            firmId = reloadedRows.get(i).getFirmId();

                                            selectedIds = selectedIds + firmId + ",";

                                        }
                                    }
                                    if (selectedIds.length() > 0) {
                                        selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
                                    }

                                    deleteBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mPresenter.deletefavoite(id, selectedIds);
                                            shoucangBianji.setChecked(true);
                                        }
                                    });
                                }

                            });


                            shoucangBianji.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    for (int i = 0; i < reloadedRows.size(); i++) {
                                        if (isChecked) {
                                            shoucangBianji.setText("完成");

                                            reloadedRows.get(i).setXian(true);
                                            shoucangShan.setVisibility(View.VISIBLE);


                                        } else {
                                            shoucangBianji.setText("编辑");
                                            reloadedRows.get(i).setXian(false);

                                            shoucangShan.setVisibility(View.GONE);


                                        }

                                    }
                                    favoritesAdapter.notifyDataSetChanged();
                                }
                            });
                            allXuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    shoucangId = "";
                                    for (int i = 0; i < reloadedRows.size(); i++) {
                                        if (isChecked) {
                                            reloadedRows.get(i).setSelect(true);
                                            shoucangId = shoucangId + reloadedRows.get(i).getFirmId() + ",";
                                            deleteBtn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    mPresenter.deletefavoite(id, shoucangId);
                                                    shoucangBianji.setChecked(true);
                                                }
                                            });
                                        } else {

                                            reloadedRows.get(i).setSelect(false);
                                        }


                                    }

                                    favoritesAdapter.notifyDataSetChanged();
                                }
                            });

                        }


                    }
                });


            } else {
                // Concatenating with "" makes the toast text the string "null" when no message is
                // present.
                Toast.makeText(this, "" + deleteFavoriteBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoginFailure(Throwable throwable) {

    }


}
