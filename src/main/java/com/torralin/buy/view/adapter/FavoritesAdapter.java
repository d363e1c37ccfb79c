/*
 * Shows favourite shops from FavoriteBean.DataBean.RowsBean in favorite_item rows: a header image
 * fetched by firm id, full name, grade count, a formatted distance and a star rating derived from
 * the grade. The bean's isXian flag chooses the mode. With it set, the checkbox is shown and the
 * row is disabled. Without it, the checkbox is hidden and tapping the row opens
 * HomeDetailsActivity for the firm. Both modes attach the same checkbox handler, which stores the
 * toggled state in the bean's select flag and then notifies SetFavoriteClick with the position.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.FavoriteBean;
import com.torralin.buy.utils.CornerTransform;
import com.torralin.buy.view.activity.HomeDetailsActivity;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.Holder> {
    private List<FavoriteBean.DataBean.RowsBean> list;
    private Context context;

    public FavoritesAdapter(List<FavoriteBean.DataBean.RowsBean>  list, Context context) {
        this.list = list;
        this.context = context;
    }
    @NonNull
    @Override
    public FavoritesAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.favorite_item, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FavoritesAdapter.Holder holder, final int position) {
        // The data block is made visible on every bind, so a reused view always shows it.
        holder.shuju.setVisibility(View.VISIBLE);
        CornerTransform transformation = new CornerTransform(context, DisplayUtil.dip2px(context,5));
        transformation.setExceptCorner(false,false,false,false);
        // Memory and disk caching are both off, so every bind downloads the header picture again.
        Glide.with(context)
                .load("https://www.shop-api.example/api/firm/doorHeaderPicture?firm_id="+list.get(position).getFirmId())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(transformation)
                .into(holder.image);
        holder.name.setText(list.get(position).getFullName());
        // Unlike the likes count used by FavoriteAdapter, this row's number is the grade count,
        // turned into text by string concatenation.
        holder.num.setText(list.get(position).getGradeCount()+"");
        // The distance is read as kilometres. Above 1 it shows one decimal, so 3.27 shows "3.3km".
        // Otherwise it is rounded up to whole metres, so 0.0421 gives ceil(42.1) = 43 and shows
        // "43m". Exactly 1 stays in the metre branch and shows 1000 with locale grouping.
        double juli = list.get(position).get_dist_();
        double meters= Math.ceil(juli * 1000);
        NumberFormat nf = NumberFormat.getInstance();
        String meterText = nf.format(meters);
        DecimalFormat df = new DecimalFormat("0.0");
        String kilometerText = df.format(juli);
        if (juli > 1){
            holder.juli.setText(kilometerText+"km");
        }else {
            holder.juli.setText(meterText+"m");
        }
        //星级
        double grade = list.get(position).getGrade();
        Double gradeValue = new Double(grade);
        // Truncation and integer division map the grade to stars: 8.9 becomes 8, then 4 stars; 1.5
        // becomes 1, then 0 stars.
        int stars = gradeValue.intValue() / 2;
        holder.startView.setRating(stars);
        // setChecked does not trigger the click listener, so restoring state during bind never
        // changes the bean or reaches the callback.
        holder.check.setChecked(list.get(position).isSelect); //设置复选框的状态
        if(list.get(position).isXian()){
            //点击收藏商店的时候不跳转
            holder.check.setVisibility(View.VISIBLE);
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The CheckBox toggles before onClick runs, so the saved value is the new
                    // state.
                    boolean isChecked = ((CheckBox) v).isChecked();
                    list.get(position).setSelect(isChecked);
                    if (setFavoriteClick != null){
                        setFavoriteClick.setFavorite(position);
                    }

                }
            });
            // A disabled row cannot fire the item click that a previous browse-mode bind may have
            // left on this reused view.
            holder.itemView.setEnabled(false);
        }else{
            holder.check.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
            //点击跳商店
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HomeDetailsActivity.class);
                    // The firm id goes under the extra key isd for the opened screen.
                    intent.putExtra("isd",list.get(position).getFirmId());
                    context.startActivity(intent);
                }
            });
            //收藏商店的多选框
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isChecked = ((CheckBox) v).isChecked();
                    list.get(position).setSelect(isChecked);
                    if (setFavoriteClick != null){
                        setFavoriteClick.setFavorite(position);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;
        private final TextView num;
        private final TextView juli;
        private final RelativeLayout shuju;
        private final SimpleRatingBar startView;
        private final CheckBox check;
        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.favorite_img);
            name = view.findViewById(R.id.favorite_name);
            num = view.findViewById(R.id.favoriteNum);
            juli = view.findViewById(R.id.favorite_juli);
            shuju = view.findViewById(R.id.cangShuju);
            startView = view.findViewById(R.id.starView);
            check =view.findViewById(R.id.favorite_check);
        }
    }

    public void setSetFavoriteClick(SetFavoriteClick setFavoriteClick) {
        this.setFavoriteClick = setFavoriteClick;
    }

    private SetFavoriteClick setFavoriteClick;

    public interface SetFavoriteClick{
        void setFavorite(int position);
    }

}
