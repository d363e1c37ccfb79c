/*
 * Lists entries by full name with a status label chosen from each entry's numeric status code.
 * Only rows with status 0 get a click listener, which passes the bound position to the
 * YunYingOnItemClick registered through setYunYingOnItemClick. Rows in any other status are left
 * with no listener.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.YunyingBean;

import java.util.List;

public class YunYingAdapter extends RecyclerView.Adapter<YunYingAdapter.Holder> {
    private List<YunyingBean.DataBean.RowsBean> list;
    private Context context;
    /**
     * Looked up at click time, so it must be registered before a status-0 row is tapped.
     */
    private YunYingOnItemClick yunYingOnItemClick;

    public YunYingAdapter(List<YunyingBean.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates yunying_items with no parent view, then caches the name and status views in a
        // Holder.
        View view = LayoutInflater.from(context).inflate(R.layout.yunying_items, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.textv.setText(list.get(position).getFullName());
        // Only items in normal operation are clickable; clear any listener left from a recycled row
        holder.itemView.setOnClickListener(null);
        // Codes 0 through 8 and -1 each map to one fixed label, tested in order. A code outside
        // that set leaves the status text as the recycled view last showed it.
        if (list.get(position).getStatus() == 0) {
            holder.textkz.setText("正常经营");
            // The position is captured at bind time. A rebind clears and replaces this listener,
            // so a recycled row never keeps a stale one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yunYingOnItemClick.setOnItemsClick(position);
                }
            });
        } else if (list.get(position).getStatus() == 1) {
            holder.textkz.setText("入驻申请");

        } else if (list.get(position).getStatus() == 2) {
            holder.textkz.setText("审核中");
        } else if (list.get(position).getStatus() == 3) {
            holder.textkz.setText("驳回");
        } else if (list.get(position).getStatus() == 4) {
            holder.textkz.setText("报停");
        } else if (list.get(position).getStatus() == 5) {
            holder.textkz.setText("封号");
        } else if (list.get(position).getStatus() == -1) {
            holder.textkz.setText("下架");
        } else if (list.get(position).getStatus() == 6) {
            holder.textkz.setText("对公账户待验证");
        } else if (list.get(position).getStatus() == 7) {
            holder.textkz.setText("待签约");
        } else if (list.get(position).getStatus() == 8) {
            holder.textkz.setText("入网审核中");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the name and status text views from yunying_items, so binds do not search the view
     * tree again.
     */
    class Holder extends RecyclerView.ViewHolder {

        private final TextView textv;
        private final RelativeLayout rela;
        private final TextView textkz;

        public Holder(View itemView) {
            super(itemView);
            textv = itemView.findViewById(R.id.yunying_tv);
            rela = itemView.findViewById(R.id.yunyinRela);
            textkz = itemView.findViewById(R.id.textzt);
        }
    }

    /**
     * Replaces any earlier callback. Clicks read the field at tap time, so rows already bound pick
     * up the new one.
     */
    public void setYunYingOnItemClick(YunYingOnItemClick yunYingOnItemClick) {
        this.yunYingOnItemClick = yunYingOnItemClick;
    }

    public interface YunYingOnItemClick {
        void setOnItemsClick(int pos);
    }

}
