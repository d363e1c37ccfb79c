/*
 * Renders grouped spending records. Each outer row shows a date label and an income line and hosts
 * a nested RecyclerView of that group's entries. onBindViewHolder builds a new
 * XiaoFeiDetailsAdapter and LinearLayoutManager from the group's sub list on every bind, so the
 * inner list always matches the outer row. Tapping the date label reports the row position to the
 * SetOnasclik listener, which must be set before any tap because the click handler calls it
 * without a check.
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
import com.torralin.buy.model.bean.XiaoFeiBean;

import java.util.List;

public class XiaoFeiAdapter extends RecyclerView.Adapter<XiaoFeiAdapter.Holder>{

    private List<XiaoFeiBean.DataBean.ListBean> listBeans;
    private Context context;
    private SetOnasclik setOnasclik;

    public XiaoFeiAdapter(List<XiaoFeiBean.DataBean.ListBean> listBeans, Context context) {
        this.listBeans = listBeans;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xiaofei_item,null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.datess.setText(listBeans.get(position).getDateStr());
        // The income value is appended after a fixed prefix, so 120.5 would show as "收入 ￥120.5".
        holder.jilu.setText("收入 ￥" + listBeans.get(position).getMonthIncome());
        // A fresh inner adapter per bind keeps a reused holder from showing the previous group's
        // entries.
        XiaoFeiDetailsAdapter xiaoFeiDetailsAdapter = new XiaoFeiDetailsAdapter(listBeans.get(position).getSubList(),context);
        holder.recy.setLayoutManager(new LinearLayoutManager(context));
        holder.recy.setAdapter(xiaoFeiDetailsAdapter);
        holder.datess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the date label reacts to taps, not the whole row.
                setOnasclik.seronitems(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public void setSetOnasclik(SetOnasclik setOnasclik){
        this.setOnasclik = setOnasclik;
    }

    class Holder extends RecyclerView.ViewHolder{

        private final TextView datess;
        private final TextView jilu;
        private final RecyclerView recy;

        public Holder(View view) {
            super(view);
            datess = view.findViewById(R.id.xiaofeiDate);
            jilu = view.findViewById(R.id.xiaofeiJilu);
            recy = view.findViewById(R.id.xiaofeiDetails);
        }
    }

    public  interface SetOnasclik{
        void seronitems(int position);
    }
}
