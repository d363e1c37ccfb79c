/*
 * Shows recommended firm rows with a rounded door picture, name, raw grade, distance, like count
 * and star rating. A tap reports the row's position to a SetOnClick listener. The list is held by
 * reference rather than copied, so the caller must notify the adapter after changing it. The
 * picture is loaded with both of Glide's caches turned off, so it is fetched again on every bind.
 * The listener is called without a null check and must be set before taps.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.LikeRecommendBean;
import com.torralin.buy.utils.CornerTransform;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class HobbyAdapter extends RecyclerView.Adapter<HobbyAdapter.Holder> {

    /**
     * Shared with the caller, not copied.
     */
    private List<LikeRecommendBean.DataBean.RowsBean> list;
    private Context context;
    private SetOnClick setOnClick;

    public HobbyAdapter(List<LikeRecommendBean.DataBean.RowsBean> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.hobby_item,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {

        String url="https://www.shop.example/api/firm/doorHeaderPicture?firm_id="+list.get(position).getFirmId();
        // The corner radius is 5 dp converted to pixels for the screen density.
        CornerTransform transform = new CornerTransform(context,  DisplayUtil.dip2px(context, 5));
        transform.setExceptCorner(false, false, true, true);
        // Skipping the memory cache and the disk cache means every bind downloads the picture
        // again, even when scrolling back to a row.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(transform)
                .into(holder.ima);

        holder.tv.setText(list.get(position).getFullName());

        double pingf=list.get(position).getGrade();
        // The grade is shown as the plain double, such as "8.5分", without rounding.
        holder.contexts.setText(pingf+"分");


        // Distance is in kilometres. 0.3201 rounds up to 321 meters and shows "321m", while 1.75
        // shows "1.8km". Exactly 1 shows in meters.
        double juli=list.get(position).get_dist_();
        double meters= Math.ceil(juli*1000);
        NumberFormat nf= NumberFormat.getInstance();
        String meterText=nf.format(meters);
        DecimalFormat df = new DecimalFormat("0.0");
        String kilometerText =df.format(juli);
        if (juli>1){
            holder.kss.setText(kilometerText+"km");
        }else{
            holder.kss.setText(meterText+"m");
        }
        holder.num.setText(""+list.get(position).getLikes());

        Double xingstar=new Double(pingf);
        // The grade is cut to an integer, then halved with integer division: 8.5 becomes 8 and
        // then 4 stars, and 5.9 becomes 5 and then 2 stars.
        int xing=xingstar.intValue()/2;
        holder.xing.setRating(xing);
        //点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position, and the caller reads the row from its own list.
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

    class Holder extends RecyclerView.ViewHolder{
        private final TextView tv;
        private final TextView contexts;
        private final TextView kss;
        private final TextView num;
        private final ImageView ima;
        private final SimpleRatingBar xing;

        public Holder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.hobbt_name);
            contexts = itemView.findViewById(R.id.hobby_contexts);
            kss = itemView.findViewById(R.id.hobby_ks);
            num = itemView.findViewById(R.id.hobby_zanNum);
            ima = itemView.findViewById(R.id.hobby_img);
            xing = itemView.findViewById(R.id.starViews);
        }
    }

    public void  setSetOnClick(SetOnClick setOnClick){
        this.setOnClick=setOnClick;
    }

    /**
     * posi is the index of the tapped row in the shared list.
     */
    public interface SetOnClick{
        void  setOnClick(int posi);
    }
}
