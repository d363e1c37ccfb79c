/*
 * Lists bonus records, one per row, showing the month, the gift-rain id as the title, the draw
 * date, and the amount with a yuan sign. A tap reports the row's position to a MingXiOnClick
 * listener. The records list is held by reference from the caller. The listener is called without
 * a null check and must be set before rows can be tapped.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.GetUserRonusBean;

import java.util.List;

public class HongBaoAdapter extends RecyclerView.Adapter<HongBaoAdapter.Holder> {

    private List<GetUserRonusBean.DataBean.RowsBean> list;
    private Context context;
    private MingXiOnClick mingXiOnClick;

    public HongBaoAdapter(List<GetUserRonusBean.DataBean.RowsBean> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.hongbao_item,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Each text comes straight from the record's getter, with no formatting.
        holder.yue.setText(list.get(position).getDrawYearMonth());
        holder.title.setText(list.get(position).getGiftRainId());
        holder.course.setText(list.get(position).getDrawDate());
        // The amount is shown exactly as the record gives it, after a full-width yuan sign, for
        // example "￥12.5".
        holder.jiage.setText("￥"+list.get(position).getAmount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position, and the caller finds the record in its own list.
                mingXiOnClick.setOnClisk(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        private final ImageView img;
        private final TextView title;
        private final TextView course;
        private final TextView jiage;
        private final TextView yue;

        public Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.mingxitwo_img);
            title = itemView.findViewById(R.id.mingxitwo_title);
            course = itemView.findViewById(R.id.mingxitwo_course);
            jiage = itemView.findViewById(R.id.mingxijiage);
            yue = itemView.findViewById(R.id.yuefen);
        }
    }

    public  void  setMingXiOnClick(MingXiOnClick mingXiOnClick){
        this.mingXiOnClick=mingXiOnClick;
    }

    /**
     * position is the index of the tapped record.
     */
    public interface MingXiOnClick{
        void  setOnClisk(int position);
    }
}
