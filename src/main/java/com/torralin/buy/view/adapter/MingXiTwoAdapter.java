/*
 * Renders the single withdrawals inside one period of the history list, as the inner adapter
 * created by MingXiOneAdapter. Each row shows a status label, a title, a trimmed withdrawal
 * timestamp and the amount. Tapping a row opens TiXianDetailsActivity and passes the withdrawal id
 * and user id as Intent extras.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.GetWithDrawBean;
import com.torralin.buy.view.activity.TiXianDetailsActivity;

import java.util.List;

public class MingXiTwoAdapter extends RecyclerView.Adapter<MingXiTwoAdapter.Holder> {
    private List<GetWithDrawBean.DataBean.ListBean.SubListBean> list;
    private Context context;
    public MingXiTwoAdapter(List<GetWithDrawBean.DataBean.ListBean.SubListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mingxitwo_item, null);
        Holder holder=new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Only status 2 counts as arrived and turns the label grey; every other status value is
        // shown as still in progress.
        if (list.get(position).getStatus() == 2) {//已到账
            holder.zhuangtais.setTextColor(Color.parseColor("#9A9A9A"));
            holder.zhuangtais.setText("已到账");
        }else {
            holder.zhuangtais.setText("提现中");
        }
        holder.title.setText("余额提现到-"+list.get(position).getBankName()+"("+list.get(position).getAccountNumber()+")");
        // Keeps the characters at indexes 5 through 15, so the date string must be at least 16
        // characters long or substring throws StringIndexOutOfBoundsException. For a 19-character
        // value this drops the first 5 and the last 3 characters.
        String shortDate = list.get(position).getWithdrawDate().substring(5, 16);
        holder.course.setText(shortDate);
        // The amount is shown with a yuan sign prefix, so 50 reads "￥50".
        holder.jiage.setText("￥"+list.get(position).getWithdrawAmount());
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,TiXianDetailsActivity.class);
                // The receiving activity can find these values only under the exact keys
                // withdraw_id and user_id.
                intent.putExtra("withdraw_id",list.get(position).getWithdrawId());
                intent.putExtra("user_id",list.get(position).getUserId());
                // No FLAG_ACTIVITY_NEW_TASK is added, so the Context given to the constructor has
                // to be an Activity for this launch to succeed.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        private final ImageView img;
        private final TextView title;
        private final TextView course;
        private final TextView zhuangtais;
        private final TextView jiage;

        public Holder(View view) {
            super(view);
            img = view.findViewById(R.id.mingxitwo_imgs);
            title = view.findViewById(R.id.mingxitwo_titles);
            course = view.findViewById(R.id.mingxitwo_courses);
            zhuangtais = view.findViewById(R.id.zhuangtais);
            jiage = view.findViewById(R.id.mingxijiages);

        }
    }
}
