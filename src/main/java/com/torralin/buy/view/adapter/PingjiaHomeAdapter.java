/*
 * Binds review rows into a compact detail layout with reviewer avatar, nickname, date, text, star
 * rating and a nested follow-up list driven by ZhuiPingsAdapter. Rows are read by position from
 * the list given at construction, and there is no click handling. The date is cut to 10 characters
 * and the score halved the same way as in PingJiaAdapter.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.PingLunListBean;
import com.torralin.buy.utils.CornerTransform;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.List;

public class PingjiaHomeAdapter extends RecyclerView.Adapter<PingjiaHomeAdapter.Holder> {

    /**
     * The caller's list is kept by reference and must be non-null for binding and counting.
     */
    private List<PingLunListBean.DataBean.RowsBean> list;
    private Context context;

    public PingjiaHomeAdapter(List<PingLunListBean.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pingjiadetails_item,null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.course.setText(list.get(position).getCommentText());
        // Keeps the first 10 characters of the comment date; a shorter string throws
        // StringIndexOutOfBoundsException.
        String subdata = list.get(position).getCommentDate().substring(0,10);
        holder.dates.setText(subdata);
        holder.title.setText(list.get(position).getNickName());
        List<PingLunListBean.DataBean.RowsBean.SubCommentListBean> subCommentList = list.get(position).getSubCommentList();
        // The nested list is configured only when follow-ups are non-null. A row with a null list
        // gets no nested adapter, so a reused row shows no other review's follow-ups.
        if(subCommentList!=null){
            holder.pingjias.setLayoutManager(new LinearLayoutManager(context));
            ZhuiPingsAdapter zhuiPingsAdapter = new ZhuiPingsAdapter(subCommentList,context);
            holder.pingjias.setAdapter(zhuiPingsAdapter);
        }else{
            holder.pingjias.setAdapter(null);
        }
        double score = list.get(position).getScore();
        Double scoreValue = new Double(score);
        // Truncate, then integer-halve: e.g. a score of 6.8 becomes 6 and shows 3 stars, and any
        // score below 2 shows 0.
        int stars = scoreValue.intValue()/2;
        holder.staring.setRating(stars);
        //配置圆角像素
        CornerTransform cornerTransform = new CornerTransform(context, DisplayUtil.dip2px(context, 5.0f));
        cornerTransform.setExceptCorner(false, false, false, false);
        // Only the avatar is loaded here, from the endpoint keyed by user id, with the 5 dp corner
        // transform applied.
        Glide.with(context).load("https://www.shop.example/api/user/avatar?user_id="+list.get(position).getUserId()).transform(cornerTransform).into(holder.img);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the detail item's views, found once per inflated item.
     */
    class Holder extends RecyclerView.ViewHolder{

        private final ImageView img;
        private final TextView dates;
        private final TextView title;
        private final TextView course;
        private final SimpleRatingBar staring;
        private final RecyclerView pingjias;

        public Holder(View view) {
            super(view);
            img = view.findViewById(R.id.pingjiadetailsImgs);
            dates = view.findViewById(R.id.pingjiadetailsDate);
            title  = view.findViewById(R.id.pingjiadetailsTitle);
            course = view.findViewById(R.id.pingjiadetailsCourse);
            staring = view.findViewById(R.id.pingjiaDetailsrating);
            pingjias = view.findViewById(R.id.pingjiatwo);
        }
    }
}
