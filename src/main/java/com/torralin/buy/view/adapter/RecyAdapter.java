/*
 * Binds shop rows into cards showing a header image rounded on the top corners, name,
 * introduction, grade, like count and a distance label. The distance label shows kilometres with
 * one decimal when the value exceeds 1, and whole metres otherwise. A tap anywhere on a card
 * forwards its position to the OnItemsCLisks callback, which must be registered with
 * setOnItemsCLisk before any tap.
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
import com.torralin.buy.model.bean.ShoppListBean;
import com.torralin.buy.utils.CornerTransform;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.Holder> {

    /**
     * Stays null until setOnItemsCLisk is called; a card tap before then throws
     * NullPointerException.
     */
    private OnItemsCLisks onItemsCLisk;
    private List<ShoppListBean.DataBean.RowsBean> list;
    private Context context;

    public RecyAdapter(List<ShoppListBean.DataBean.RowsBean> list, Context context) {
        this.list = list;

        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recy_item,null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {


        CornerTransform cornerTransform = new CornerTransform(context, DisplayUtil.dip2px(context, 5.0f));
        cornerTransform.setExceptCorner(false, false, true, true);
        //只是绘制左上角和右上角圆角
        Glide.with(context).load("https://www.shop.example/api/firm/doorHeaderPicture?firm_id="+list.get(position).getFirmId()).transform(cornerTransform).into(holder.img);
        holder.recyNames.setText(list.get(position).getFullName());
        holder.course.setText(list.get(position).getIntroduction());
        // The grade is shown followed by the "分" unit.
        holder.pingfenTv.setText(list.get(position).getGrade()+"分");
        double juli = list.get(position).get_dist_();
        // The distance is taken as kilometres, multiplied by 1000 and rounded up to whole metres,
        // e.g. 0.2341 gives 235.
        double meters = Math.ceil(juli*1000);
        // The default-locale NumberFormat means grouping separators follow the device locale, e.g.
        // 1000 can appear as "1,000".
        NumberFormat formatter = NumberFormat.getInstance();
        String meterText = formatter.format(meters);

        DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0
        String kilometerText = df.format(juli);//返回的是String类型的


        // Only values strictly above 1 use the km label, e.g. 1.26 shows "1.3km". Exactly 1 falls
        // through to metres and shows 1000 with locale grouping.
        if (juli>1){

            holder.juli.setText(kilometerText+"km");

        }else {
            holder.juli.setText(meterText+"m");
        }
        holder.zanNum.setText(list.get(position).getLikes()+"");

        // The whole card is the click target, and it reports the position captured when the row
        // was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemsCLisk.setOnITEMS(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    //创建接口文件

    public void setOnItemsCLisk(OnItemsCLisks onItemsCLisk) {
        // A later call replaces the earlier callback.
        this.onItemsCLisk = onItemsCLisk;
    }

    /**
     * Receives the adapter position of the tapped shop card.
     */
    public interface OnItemsCLisks{
        void setOnITEMS(int position);
    }

    /**
     * Holds the shop card's views, found once per inflated item so that binds only set values.
     */
    class Holder extends RecyclerView.ViewHolder{

        private final TextView course;
        private final ImageView img;
        private final TextView recyNames;
        private final TextView pingfenTv;
        private final TextView zanNum;
        private final TextView juli;

        public Holder(View view) {
            super(view);
            course = view.findViewById(R.id.recy_course);
            img = view.findViewById(R.id.recy_img);
            recyNames = view.findViewById(R.id.recyName);
            pingfenTv = view.findViewById(R.id.pingfenTv);
            zanNum = view.findViewById(R.id.zanNum);
            juli = view.findViewById(R.id.juli);
        }
    }
}
