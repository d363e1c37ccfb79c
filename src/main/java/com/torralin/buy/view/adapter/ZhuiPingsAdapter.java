/*
 * Shows sub-comment texts, one per row, with no click handling. Each bind copies the comment text
 * into the row's text view, or hides the row container when the list reference is null.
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
import com.torralin.buy.model.bean.PingLunListBean;

import java.util.List;

public class ZhuiPingsAdapter extends RecyclerView.Adapter<ZhuiPingsAdapter.Holder> {
    /**
     * Kept by reference, so the row count follows the caller's list once the host notifies the
     * adapter of changes.
     */
    private List<PingLunListBean.DataBean.RowsBean.SubCommentListBean> listBeans;
    private Context context;

    public ZhuiPingsAdapter(List<PingLunListBean.DataBean.RowsBean.SubCommentListBean> listBeans, Context context) {
        this.listBeans = listBeans;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates zhuipings_adapter with no parent view.
        View view = LayoutInflater.from(context).inflate(R.layout.zhuipings_adapter, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The null check runs on every bind. In the null case the whole zhuipingRela container is
        // hidden instead of being filled.
        if (listBeans != null) {
            String zhuiping = listBeans.get(position).getCommentText();
            holder.zhuiping.setText(zhuiping);
        } else {
            holder.real.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty list produces no rows and onBindViewHolder
        // is never called.
        return listBeans.size();
    }

    /**
     * Caches the zhuipingRela container, the comment text view and the zhuipingBiao view.
     */
    class Holder extends RecyclerView.ViewHolder {

        private final RelativeLayout real;
        private final TextView zhuiping;
        private final TextView zhuipingbiao;

        public Holder(View itemView) {
            super(itemView);
            real = itemView.findViewById(R.id.zhuipingRela);
            zhuiping = itemView.findViewById(R.id.pingjiadetailszhuiping);
            zhuipingbiao = itemView.findViewById(R.id.zhuipingBiao);
        }
    }
}
