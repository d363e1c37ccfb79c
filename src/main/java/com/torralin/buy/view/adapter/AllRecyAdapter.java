/*
 * Shows order rows from OrderBean.DataBean.RowsBean. Each row has a shop header image loaded
 * through Glide by firm id, the purchase date, the firm name, the amount, and a button whose text
 * and click depend on whether the order already has comments. Only orders with no comments get a
 * click handler on that button, which passes the row position to the SetOnclik callback set by
 * setSetOnclik.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.OrderBean;
import com.torralin.buy.utils.CornerTransform;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.List;

public class AllRecyAdapter extends RecyclerView.Adapter<AllRecyAdapter.Holder> {
    private List<OrderBean.DataBean.RowsBean> list;
    private Context context;

    public AllRecyAdapter(List<OrderBean.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AllRecyAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.allrecy_item, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AllRecyAdapter.Holder holder, final int position) {

        // A fresh transform is built for each bind, sized from 5 dp converted to pixels for the
        // device density, with false passed for all four setExceptCorner flags.
        CornerTransform transformation = new CornerTransform(context, DisplayUtil.dip2px(context,5));
        transformation.setExceptCorner(false,false,false,false);
        // The firm id is appended as the firm_id query value, so each row requests its own shop
        // picture.
        Glide.with(context)
                .load("https://www.shop-api.example/api/firm/doorHeaderPicture?firm_id="+list.get(position).getFirmId())
                .transform(transformation)
                .into(holder.img);
        holder.course.setText(list.get(position).getPurchaseDate());
        holder.title.setText(list.get(position).getFirmName());
        // The amount is concatenated with a fixed unit suffix; an amount of 25 shows as "25"
        // followed by that suffix.
        holder.pafor.setText(list.get(position).getPurchaseAmount()+"元");
        // A comment count of 1 or more takes this branch; 0 or a negative count falls to the
        // clickable branch.
        if (list.get(position).getCommentCount()>0){
            holder.goPingjia.setText("已评价");
            // Clearing the listener matters because holders are reused: otherwise a view first
            // bound to an uncommented order would still fire the callback after being rebound to a
            // commented one.
            holder.goPingjia.setOnClickListener(null);
        }else {
            holder.goPingjia.setText("去评论");
            holder.goPingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOnclik.setOns(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView title;
        private final TextView course;
        private final TextView type;
        private final Button  goPingjia;
        private final TextView pafor;

        public Holder(View view) {
            super(view);
            img = view.findViewById(R.id.alldingdan_Img);
            title = view.findViewById(R.id.alldingdan_title);
            course = view.findViewById(R.id.alldingdan_course);
            type =  view.findViewById(R.id.alldingdan_type);
            goPingjia = view.findViewById(R.id.goPingjia);
            pafor = view.findViewById(R.id.Payfor_course);
        }
    }

    public void setSetOnclik(SetOnclik setOnclik) {
        this.setOnclik = setOnclik;
    }

    private SetOnclik setOnclik;
    public interface SetOnclik{


        void setOns(int item);
    }
}
