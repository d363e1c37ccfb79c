/*
 * Lists branch names from a list of branch entries, one per row. A tap anywhere on a row passes
 * its bound position to the SeTOnItems callback that the host registers with setSeTOnItems.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.KaiHuNameBean;

import java.util.List;

public class ZhiHangAdapter extends RecyclerView.Adapter<ZhiHangAdapter.Holder> {
    private List<KaiHuNameBean.DataBean.BranchBankListBean> list;
    private Context context;
    /**
     * Read at tap time, so it must be registered before any row is tapped.
     */
    private SeTOnItems seTOnItems;

    public ZhiHangAdapter(List<KaiHuNameBean.DataBean.BranchBankListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates zhihang_item with no parent view. The Holder keeps only the name text view.
        View view = LayoutInflater.from(context).inflate(R.layout.zhihang_item, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Shows the branch name exactly as the entry returns it.
        String shuju = list.get(position).getBankBranchName();
        holder.name.setText(shuju);
        // The whole item view takes the tap. A new listener replaces the old one on each bind, so
        // a recycled row reports its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seTOnItems.setOnitem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        private final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.zhihangName);
        }
    }

    public void setSeTOnItems(SeTOnItems seTOnItems) {
        this.seTOnItems = seTOnItems;
    }

    /**
     * Called with the adapter position of the tapped row.
     */
    public interface SeTOnItems {
        void setOnitem(int pos);
    }
}
