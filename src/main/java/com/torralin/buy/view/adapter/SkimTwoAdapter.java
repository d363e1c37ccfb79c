/*
 * Renders one group's firm records as rows with a door picture, name, like count, distance and
 * star rating. When isSiXian is set, a row is selectable: its checkbox state is written back into
 * the record and reported through SetFavoriteClicks. Otherwise the row opens HomeDetailsActivity
 * for that firm. The record list is the one passed in, for example by SkimAdapter, so checkbox
 * changes made here are visible to whoever passed it.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.SkimFirmBean;
import com.torralin.buy.utils.CornerTransform;
import com.torralin.buy.view.activity.HomeDetailsActivity;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class SkimTwoAdapter extends RecyclerView.Adapter<SkimTwoAdapter.Holder> {

    private Context context;
    private List<SkimFirmBean.DataBean.RowsBean> list;

    public SkimTwoAdapter(List<SkimFirmBean.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.skim_two,null);
        Holder holder = new Holder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        CornerTransform cornerTransform=new CornerTransform(context, DisplayUtil.dip2px(context,5));
        cornerTransform.setExceptCorner(false, false, false, false);
        // Memory and disk caching are both off, so every bind fetches the picture again for the
        // record's firm id.
        Glide.with(context).load("https://www.app-server.example/api/firm/doorHeaderPicture?firm_id="+list.get(position).getFirmId()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(cornerTransform).into(holder.image);
        holder.name.setText(list.get(position).getFullName());
        holder.num.setText(""+list.get(position).getLikes());
        //获取距离
        double juli = list.get(position).get_dist_();
        //换算为米
        double meters = juli * 1000.0d;
        //向上取整
        meters = Math.ceil(meters);
        //去掉小数点
        String meterText = NumberFormat.getInstance().format(meters);
        String kilometerText = new DecimalFormat("0.0").format(juli);
        // Above 1 the value is shown in kilometres with one decimal, e.g. 2.37 becomes "2.4km";
        // otherwise in whole metres rounded up, e.g. 0.4321 gives 432.1, then 433, then "433m".
        // NumberFormat follows the default locale, so exactly 1 shows as "1,000m" in an English
        // locale.
        if (juli>1){
            holder.juli.setText(kilometerText+"km");
        }else {
            holder.juli.setText(meterText+"m");
        }
          // This rating is replaced by the grade-based one a few lines below, so only getGrade
          // decides the stars shown.
          holder.skimxing.setRating(list.get(position).getGradeCount());
        double grade=list.get(position).getGrade();
        // The grade is truncated to an int and then halved in integer arithmetic, e.g. 7.6 gives 7
        // and then 3 stars.
        int stars=new Double(grade).intValue()/2;
        holder.skimxing.setRating(stars);
        // The checked state is restored from the record on each bind, so it survives recycling.
        holder.check.setChecked(list.get(position).isIscke());
        if (list.get(position).isSiXian()){
            holder.check.setVisibility(View.VISIBLE);
            // A disabled itemView does not fire a click listener left from an earlier bind, so
            // selectable rows do not open the details page.
            holder.itemView.setEnabled(false);
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckBox box= (CheckBox) view;
                    // The new state is stored in the record before the callback runs, so the
                    // listener reads the updated value.
                    list.get(position).setIscke(box.isChecked());
                    if(setFavoriteClick!=null){
                        setFavoriteClick.setFavorite(position);
                    }

                }
            });
        }else {
            holder.check.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, HomeDetailsActivity.class);
                    // The firm id travels under the key "isd".
                    intent.putExtra("isd",list.get(position).getFirmId());
                    context.startActivity(intent);

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        private final CheckBox check;
        private final ImageView image;
        private final TextView name;
        private final TextView num;
        private final TextView juli;
        private final SimpleRatingBar skimxing;

        public Holder(View itemView) {
            super(itemView);
            check=itemView.findViewById(R.id.skim_check);
            image=itemView.findViewById(R.id.skim_img);
            name=itemView.findViewById(R.id.skim_name);
            num=itemView.findViewById(R.id.skimNum);
            juli=itemView.findViewById(R.id.skim_juli);
            skimxing=itemView.findViewById(R.id.starViewskim);
        }
    }

    private SetFavoriteClicks setFavoriteClick;
    public void setSetFavoriteClick(SetFavoriteClicks setFavoriteClick){
        this.setFavoriteClick=setFavoriteClick;
    }
    public interface SetFavoriteClicks{
        void setFavorite(int position);
    }
}
