/*
 * Binds GetAccountBean.DataBean entries to rows inflated from addzhanghu_item. Each row shows the
 * account type, plus either the account name or a fixed placeholder when the name is null. A row
 * click passes the position it was bound at to the SetOnItemsCLIck callback, which must be
 * registered through setSetOnItemsCLIck before the first tap.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.GetAccountBean;

import java.util.List;

public class AddZhangHuAdapter extends RecyclerView.Adapter<AddZhangHuAdapter.Holder> {
    private List<GetAccountBean.DataBean> list;
    private Context context;

    public AddZhangHuAdapter(List<GetAccountBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AddZhangHuAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.addzhanghu_item, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AddZhangHuAdapter.Holder holder, final int position) {
        holder.name.setText(list.get(position).getAccountType());
        // Only a null name falls back to the placeholder; an empty string is shown as is, leaving
        // the status text blank.
        if (list.get(position).getAccountName() != null) {
            holder.zhuangtai.setText(list.get(position).getAccountName());
        } else {
            holder.zhuangtai.setText("未绑定");
        }
        // The listener is replaced on every bind, so a reused row reports the position it was most
        // recently bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemsCLIck.setOnitems(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so changes the owner makes to it appear only after the
        // adapter is notified.
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView zhuangtai;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.addRecy_Name);
            zhuangtai = view.findViewById(R.id.addRecy_zhuangtai);
        }
    }

    public void setSetOnItemsCLIck(SetOnItemsCLIck setOnItemsCLIck) {
        this.setOnItemsCLIck = setOnItemsCLIck;
    }

    private SetOnItemsCLIck setOnItemsCLIck;

    public interface SetOnItemsCLIck {
        void setOnitems(int position);
    }
}
