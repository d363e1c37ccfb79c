/*
 * Binds a list of recommended shops to cards in a RecyclerView. Each row loads the shop's
 * door-header picture by firm id through Glide with rounded top corners, then shows the full name,
 * the grade as text and as stars, and a fixed caption. The adapter only reads the list given to
 * its constructor, so the caller must notify it after changing that list. Row taps are passed by
 * position to the SetOnClick listener, which has to be set through setSetOnClick before any row is
 * tapped.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.LikeRecommendBean;
import com.torralin.buy.utils.CornerTransform;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.List;

public class TuiJianAdapter extends RecyclerView.Adapter<TuiJianAdapter.Holder>{
    private List<LikeRecommendBean.DataBean.RowsBean> list;
    private Context context;
    private SetOnClick setOnClick;

    public TuiJianAdapter(List<LikeRecommendBean.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.tuijian_item,null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // 圆角对象
        CornerTransform transform = new CornerTransform(context, DisplayUtil.dip2px(context, 2));
        // 只是绘制左上角和右上角圆角
        transform.setExceptCorner(false, false, true, true);
        // 店铺门头照
        Glide.with(context).
                load("https://www.shop-api.example/api/firm/doorHeaderPicture?firm_id="+list.get(position).getFirmId())
                .transform(transform)
                .into(holder.img);
        holder.tv.setText(list.get(position).getFullName());
        double grade = list.get(position).getGrade();
        // Concatenating the double prints its raw value, so 8.0 shows as "8.0分" and 7.25 as
        // "7.25分".
        holder.contexts.setText(grade + "分");
        holder.kss.setText("附近人气店铺");
        Double gradeValue = new Double(grade);
        // The grade is cut to an int and then halved with integer division, giving at most five
        // whole stars from a ten-point grade: 7.8 becomes 7 and then 3 stars, and 9.9 becomes 9
        // and then 4.
        int stars = gradeValue.intValue() / 2;

        holder.xing.setRating(stars);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, and calls the listener with no null
                // check.
                setOnClick.setOnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public void setSetOnClick(SetOnClick setOnClick) {
        this.setOnClick = setOnClick;
    }

    public  interface SetOnClick{
        void setOnClick(int position);
    }

    class Holder extends RecyclerView.ViewHolder{

        private final TextView tv;
        private final TextView contexts;
        private final ImageView img;
        private final TextView kss;
        private final SimpleRatingBar xing;

        public Holder(View view) {
            super(view);

            tv = view.findViewById(R.id.name);
            contexts = view.findViewById(R.id.contexts);
            img = view.findViewById(R.id.tuijian_img);
            kss = view.findViewById(R.id.ks);
            xing = view.findViewById(R.id.rating);
        }
    }
}
