/*
 * Shows the follow-up reviews of one review, one row per follow-up with only its comment text, in
 * a single TextView per item. PingJiaAdapter creates one instance for each bound row that has a
 * non-null follow-up list.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.PingLunListBean;

import java.util.List;

public class PingJiaTwoAdapter extends RecyclerView.Adapter<PingJiaTwoAdapter.Holder> {

    /**
     * The parent adapter passes this list by reference. It must be non-null; an empty list simply
     * shows no rows.
     */
    private List<PingLunListBean.DataBean.RowsBean.SubCommentListBean> subCommentLis;
    private Context context;

    public PingJiaTwoAdapter(List<PingLunListBean.DataBean.RowsBean.SubCommentListBean> subCommentLis, Context context) {
        this.subCommentLis = subCommentLis;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pingjiatwo_item,null);
        PingJiaTwoAdapter.Holder holder = new PingJiaTwoAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Only the follow-up's text is bound; none of its other fields appear.
        holder.zhuipings.setText(subCommentLis.get(position).getCommentText());
    }

    @Override
    public int getItemCount() {
        // The row count is the follow-up list size.
        return subCommentLis.size();
    }

    class Holder extends RecyclerView.ViewHolder{

        private final TextView zhuipings;

        public Holder(View view) {
            super(view);
            zhuipings = view.findViewById(R.id.pingjiaZhuicourse);
        }
    }
}
