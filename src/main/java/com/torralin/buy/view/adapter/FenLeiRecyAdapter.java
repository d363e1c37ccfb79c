/*
 * Shows firm rows in a RecyclerView, each with a rounded door picture, name, introduction, grade,
 * star rating, distance and like count. Tapping a row passes that row's firm id to the registered
 * OnItemsCLisks listener. setArr replaces the rows and loadMore appends to them. Both redraw the
 * whole list with notifyDataSetChanged. The adapter copies the given rows into its own list, so a
 * caller that later changes its own list does not change what is shown.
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class FenLeiRecyAdapter extends RecyclerView.Adapter<FenLeiRecyAdapter.Holder> {

    /**
     * Starts empty, so getItemCount returns 0 until setArr or loadMore supplies rows.
     */
    private List<ShoppListBean.DataBean.RowsBean> list=new ArrayList<>();
    private Context context;
    private OnItemsCLisks onItemsCLisk;


    private double value;

    public FenLeiRecyAdapter(Context context){
        this.context=context;
    }




    //分类界面
    public void  setArr(List<ShoppListBean.DataBean.RowsBean> list){
        // A null argument is ignored and the current rows stay. An empty list clears the view.
        if (list!=null){
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }


    //加载更多
    public  void loadMore(List<ShoppListBean.DataBean.RowsBean> list){
        // New rows go after the existing ones. The full notifyDataSetChanged redraws every row,
        // not only the added range.
        if (list!=null){
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.fenrecy_item,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        String url="https://www.shop.example/api/firm/doorHeaderPicture?firm_id="+list.get(position).getFirmId();
        // The corner radius is 5 dp converted to pixels for the device density, so corners look
        // the same on every screen.
        CornerTransform transform = new CornerTransform(context,  DisplayUtil.dip2px(context, 5));
        transform.setExceptCorner(false, false, true, true);
        Glide.with(context)
                .load(url)
                .transform(transform)
                .into(holder.img);

        holder.recyNames.setText(list.get(position).getFullName());
        holder.course.setText(list.get(position).getIntroduction());
        holder.pingfenTv.setText(list.get(position).getGrade()+"分");
        // get_dist_ is treated as kilometres. Meters round up, so 0.4561 becomes 457 and shows
        // "457m", while 2.36 shows "2.4km". Exactly 1 is not greater than 1, so it shows in
        // meters, with a locale grouping separator such as "1,000m".
        double juli=list.get(position).get_dist_();
        double meters= Math.ceil(juli*1000);
        NumberFormat nf= NumberFormat.getInstance();
        String meterText=nf.format(meters);
        DecimalFormat df = new DecimalFormat("0.0");
        String kilometerText =df.format(juli);
        if (juli>1){
            holder.juli.setText(kilometerText+"km");
        }else{
            holder.juli.setText(meterText+"m");
        }

        // The grade is cut to an integer, then halved with integer division: 9.6 becomes 9 and
        // then 4 stars, and 7.9 becomes 7 and then 3 stars.
        double pingf=list.get(position).getGrade();
        Double gradeValue=new Double(pingf);
        int stars=gradeValue.intValue()/2;


        holder.star.setRating(stars);
        holder.zanNum.setText(""+list.get(position).getLikes());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from the list at tap time, using the position captured when the
                // row was bound.
                String ids=list.get(position).getFirmId();
                // Taps are dropped if no listener has been set.
                if (onItemsCLisk!=null){
                    onItemsCLisk.setOnITEMS(ids);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once, so each bind only sets values.
     */
    class Holder extends RecyclerView.ViewHolder{
        private final TextView recyNames;
        private final ImageView img;
        private final TextView course;
        private final TextView pingfenTv;
        private final TextView juli;
        private final TextView zanNum;
        private final SimpleRatingBar star;

        public Holder(View itemView) {
            super(itemView);
            course = itemView.findViewById(R.id.recy_course);
            img = itemView.findViewById(R.id.recy_img);
            recyNames = itemView.findViewById(R.id.recyName);
            pingfenTv = itemView.findViewById(R.id.pingfenTv);
            zanNum = itemView.findViewById(R.id.zanNum);
            juli = itemView.findViewById(R.id.juli);
            star = itemView.findViewById(R.id.starView);
        }
    }

    public void  setOnItemsCLisk(OnItemsCLisks onItemsCLisk){
        this.onItemsCLisk=onItemsCLisk;
    }

    /**
     * Gets the firm id of the tapped row, not its position.
     */
    public interface OnItemsCLisks{
        void setOnITEMS(String ids);
    }
}
