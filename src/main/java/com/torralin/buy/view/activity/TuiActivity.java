/*
 * Shows one month's list of profit entries, lets the user pick another month, and opens one day's
 * detail. initData reads the stored user id and the incoming suodingId, fills the label with the
 * current month and asks the presenter for that month's list. The picker callback updates years
 * and months and asks again. onLoginSuccess receives the presenter's result, fills the
 * RecyclerView and wires row taps to TuiGuangActivity, passing the shared year and month along
 * with the row's day.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torralin.buy.R;
import com.torralin.buy.base.BaseActivity;
import com.torralin.buy.contract.ILoginContract;
import com.torralin.buy.model.bean.ProfitListBean;
import com.torralin.buy.presenter.LoginPresenter;
import com.torralin.buy.view.adapter.TuiAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TuiActivity extends BaseActivity<LoginPresenter> implements ILoginContract.IView {


    @BindView(R.id.tuiBack)
    RelativeLayout tuiBack;
    @BindView(R.id.dangqianYear)
    TextView dangqianYear;
    @BindView(R.id.tuiRecu)
    RecyclerView tuiRecu;
    /**
     * User id from the "denglu" preferences, or an empty string when none is saved.
     */
    private String id;
    /**
     * Passed on unchanged to TuiGuangActivity as "suodingUser".
     */
    private String suodingId;
    private TimePickerView pvTime;
    @BindView(R.id.xiabiaos)
    ImageView xiabiaos;
    /**
     * Selected year and zero-based month, shared by the picker callback and the row click handler.
     */
    private int years;
    private int months;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected LoginPresenter providePresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.tui_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onLoginFailure(Throwable e) {

    }


    @Override
    protected void initData() {
        SharedPreferences denglu = getSharedPreferences("denglu", MODE_PRIVATE);
        id = denglu.getString("id", "");
        Intent intent = getIntent();
        suodingId = intent.getStringExtra("suodingId");
        Calendar c = Calendar.getInstance();
//通过Calendar算出的年、月

        years = c.get(Calendar.YEAR);
         // Calendar.MONTH is zero-based, so March gives 2, and the label and the request add 1 to
         // show and send 3.
         months = c.get(Calendar.MONTH);
        dangqianYear.setText(years + "年" + (months + 1) + "月");
        tuiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dangqianYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvTime is built further down in this method, but these listeners only fire on
                // later taps, by which time it exists.
                pvTime.show();
            }
        });
        xiabiaos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pvTime.show();
            }
        });
        // The first request sends the month without padding, e.g. "3".
        mPresenter.getProfitList(id, "" + years, "" + (months + 1));
        // setType keeps only the year and month columns of the picker's year, month, day, hour,
        // minute and second columns.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The "yyyy-MM" text puts the year at positions 0–4 and the month at 5–7. A March
                // choice yields "03", which is stored as months 2 and sent and shown as "03".
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");

                String yearMonth = format.format(date);

                String year = yearMonth.substring(0, 4);
                String month = yearMonth.substring(5, 7);
                years = Integer.parseInt(year);
                months = Integer.parseInt(month) - 1;
                mPresenter.getProfitList(id, year, month);
                dangqianYear.setText(year + "年" + month + "月");
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).build();
    }

    @Override
    public void onLoginSuccess(Object result) {
        // Results of other presenter calls are ignored here.
        if (result instanceof ProfitListBean) {
            ProfitListBean profitListBean = (ProfitListBean) result;
            if (profitListBean.getRtnCode() == 0) {
                tuiRecu.setVisibility(View.VISIBLE);
                // data is final so the click handler can index it by the tapped position.
                final List<ProfitListBean.DataBean> data = profitListBean.getData();
                TuiAdapter tuiAdapter = new TuiAdapter(data, this);
                tuiRecu.setLayoutManager(new LinearLayoutManager(this));
                tuiRecu.setAdapter(tuiAdapter);
                tuiAdapter.setSetOnTuiClick(new TuiAdapter.setOnTuiClick() {
                    @Override
                    public void setontuclick(int pos) {
                        Intent intent = new Intent(TuiActivity.this, TuiGuangActivity.class);
                        String substring = data.get(pos).getDate().substring(0, 1);
                        int day = data.get(pos).getDay();
                        // Year and month come from the shared fields, i.e. the month last
                        // requested, not from the row; only the day is taken from the row.
                        intent.putExtra("year", "" + years);
                        intent.putExtra("month", "" + (months+1));
                        intent.putExtra("suodingUser", suodingId);
                        intent.putExtra("day", "" + day);
                        startActivity(intent);
                    }
                });

            } else {
                // On a non-zero code the list is hidden and the server's message is shown instead.
                tuiRecu.setVisibility(View.GONE);
                Toast.makeText(this, "" + profitListBean.getRtnMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
