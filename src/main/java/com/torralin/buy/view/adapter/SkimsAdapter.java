/*
 * Gives each group of firm records an outer row with a date label above a nested list rendered by
 * SkimsTwoAdapter. When the inner adapter reports a row through its SetFavoriteClicks callback,
 * SkimsOnClick receives the inner index and then this row's group index. The group list handed to
 * the inner adapter is the same object this adapter holds.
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
import com.torralin.buy.model.bean.SkimFirmBean;

import java.util.List;

public class SkimsAdapter extends RecyclerView.Adapter<SkimsAdapter.Holder> {

    private Context context;
    private List<List<SkimFirmBean.DataBean.RowsBean>> list;

    public SkimsAdapter(List<List<SkimFirmBean.DataBean.RowsBean>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.skim_item,null);
        Holder holder = new Holder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        List<SkimFirmBean.DataBean.RowsBean> skimFirmBeans = list.get(position);
        // Every record overwrites the label, so it ends on the last record's date; an empty group
        // leaves the text untouched.
        for (int m=0;m<skimFirmBeans.size();m++){
            holder.date.setText(skimFirmBeans.get(m).getSkimDate());
        }
        SkimsTwoAdapter skimTwoAdapter =new SkimsTwoAdapter(list.get(position),context);
        holder.recy.setLayoutManager(new LinearLayoutManager(context));
        holder.recy.setAdapter(skimTwoAdapter);
        skimTwoAdapter.setSetFavoriteClick(new SkimsTwoAdapter.SetFavoriteClicks() {
            @Override
            public void setFavorite(int position1) {
                // skimOnClick is called without a null check, so setSkimOnClick must come before
                // any inner callback; position is this outer row's index, captured at bind.
                skimOnClick.setCnclik(position1,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        private final TextView date;
        private final RecyclerView recy;

        public Holder(View itemView) {
            super(itemView);
            date=itemView.findViewById(R.id.skim_date);
            recy=itemView.findViewById(R.id.skimRecy);
        }
    }

    private SkimsOnClick skimOnClick;
    public void setSkimOnClick(SkimsOnClick skimOnClick){
        this.skimOnClick=skimOnClick;
    }
    public interface SkimsOnClick{
        void setCnclik(int position,int position1);
    }
}
