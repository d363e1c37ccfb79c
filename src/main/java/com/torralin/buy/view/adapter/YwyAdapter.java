/*
 * Lists entries by nickname. Taps on each row's ydeletes view, not the whole row, are reported
 * with the bound position to a YunYingOnItemClick set by the host. That interface is nested here
 * and is a separate type from the one with the same name in YunYingAdapter.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.YwyBean;

import java.util.List;

public class YwyAdapter extends RecyclerView.Adapter<YwyAdapter.Holder> {
    private List<YwyBean.DataBean.RowsBean> list;
    private Context context;
    /**
     * Read when ydeletes is tapped, so it must be registered before the first tap.
     */
    private YunYingOnItemClick yunYingOnItemClick;

    public YwyAdapter(List<YwyBean.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the yunying_item layout, inflated with no parent view.
        View view = LayoutInflater.from(context).inflate(R.layout.yunying_item, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        holder.textv.setText(list.get(position).getNickName());
        // Only ydeletes reacts to taps, and its listener is replaced on every bind, so a recycled
        // row reports its newest position.
        holder.textdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yunYingOnItemClick.setOnItemsClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the nickname view, the tappable ydeletes view and the yunyinLinear layout.
     */
    class Holder extends RecyclerView.ViewHolder {

        private final TextView textv;
        public final TextView textdel;
        public final LinearLayout linear;

        public Holder(View itemView) {
            super(itemView);
            textv = itemView.findViewById(R.id.yunying_tv);
            textdel = itemView.findViewById(R.id.ydeletes);
            linear = itemView.findViewById(R.id.yunyinLinear);
        }
    }

    public void setYunYingOnItemClick(YunYingOnItemClick yunYingOnItemClick) {
        this.yunYingOnItemClick = yunYingOnItemClick;
    }

    /**
     * Receives the adapter position of the row whose ydeletes view was tapped.
     */
    public interface YunYingOnItemClick {
        void setOnItemsClick(int pos);
    }

}
