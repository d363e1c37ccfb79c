/*
 * Shows withdrawal history grouped by period. Each outer row shows a date label and that period's
 * withdrawal total, and holds a nested RecyclerView that lists the period's individual withdrawals
 * through MingXiTwoAdapter. Each ListBean feeds the outer row, and its SubList feeds the inner
 * adapter. The inner adapter gets the same Context for inflating rows and launching detail
 * screens.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.GetWithDrawBean;

import java.util.List;

public class MingXiOneAdapter extends RecyclerView.Adapter<MingXiOneAdapter.Holder> {
    private List<GetWithDrawBean.DataBean.ListBean> list;
    private Context context;

    public MingXiOneAdapter(List<GetWithDrawBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mingxi, null);
        Holder holder=new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.mingyear.setText(list.get(position).getDateStr());
        // The total gets the withdrawal label and yuan sign as a prefix, so a monthly amount of
        // 300 reads "提现 ￥300".
        holder.mingxiMoney.setText("提现 ￥"+list.get(position).getMonthWithdraw());
        List<GetWithDrawBean.DataBean.ListBean.SubListBean> subList = list.get(position).getSubList();
        // A new inner adapter and layout manager are built on every bind, so a recycled outer row
        // always shows the sub-list of the position it is now bound to.
        MingXiTwoAdapter mingXiTwoAdapter=new MingXiTwoAdapter(subList,context);
        holder.recy.setLayoutManager(new LinearLayoutManager(context));
        holder.recy.setAdapter(mingXiTwoAdapter);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        private final TextView mingyear;
        private final TextView mingxiMoney;
        private final RecyclerView recy;

        public Holder(View view) {
            super(view);
            mingyear = view.findViewById(R.id.mingxiYear);
            mingxiMoney = view.findViewById(R.id.mingxiMoney);
            recy = view.findViewById(R.id.mingxiRecy);
        }
    }
}
