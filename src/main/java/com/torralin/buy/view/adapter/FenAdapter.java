/*
 * Shows category names from GetCategoryBean.DataBean in rows inflated from custom_tab_layout_text.
 * The row whose position equals the stored item index is highlighted with a larger scale and an
 * accent colour. Padding varies by position, and a row click passes its position to
 * SetOnItemsCLick. setItem only stores the index, so the highlight moves once the rows are bound
 * again.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.GetCategoryBean;

import java.util.List;

public class FenAdapter extends RecyclerView.Adapter<FenAdapter.Holder> {
    /**
     * Starts at 0, so the first category is highlighted until setItem stores another index.
     */
    private int item;    //手动指定颜色变大
    private List<GetCategoryBean.DataBean> list;
    private Context context;

    public int getItem() {
        return item;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public FenAdapter(List<GetCategoryBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public FenAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.custom_tab_layout_text, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FenAdapter.Holder holder, final int position) {


        holder.tv.setText(list.get(position).getCategoryName());

        //判断颜色是否改变
        if(getItem()==position) {
            holder.tv.setScaleX(1.2f);
            holder.tv.setScaleY(1.3f);

            holder.tv.setTextColor(Color.parseColor("#F9521E"));
        } else {
            holder.tv.setScaleX(1.0f);
            holder.tv.setScaleY(1.0f);
            holder.tv.setTextColor(Color.parseColor("#333333"));
        }

        // Position 0 gets left padding 10 and position 6 gets 40; positions 1 to 10 otherwise get
        // 50. Right padding is 20 everywhere except 15 at position 10. Positions above 10 get no
        // setPadding call and keep whatever padding the view already has.
        if (position==0){
            holder.tv.setPadding(10 ,0 ,20,0);
        }
        else if (position==1 ){
            holder.tv.setPadding(50 ,0 ,20,0);
        }
        else if (position==2 ){
            holder.tv.setPadding(50 ,0 ,20,0);
        }
        else if (position==3 ){
            holder.tv.setPadding(50 ,0 ,20,0);
        }
        else if (position==4 ){
            holder.tv.setPadding(50 ,0 ,20,0);
        } else if(position==5) {
            holder.tv.setPadding(50 ,0 ,20,0);
        }
        else if(position==6) {
            holder.tv.setPadding(40 ,0 ,20,0);
        }
        else if (position==7 ){
            holder.tv.setPadding(50 ,0 ,20,0);
        }
        else if (position==8 ){
            holder.tv.setPadding(50 ,0 ,20,0);
        }
        else if (position==9 ){
            holder.tv.setPadding(50 ,0 ,20,0);
        }
        else if (position==10 ){
            holder.tv.setPadding(50 ,0 ,15,0);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A callback must be registered through setSetOnItemsCLick before any row is
               // tapped.
               setOnItemsCLick.setOnItems(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // This returns the base adapter's value, RecyclerView.NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    class Holder extends RecyclerView.ViewHolder {
        private final TextView tv;
        public Holder(View view) {
            super(view);
            tv = view.findViewById(R.id.text1);
        }
    }

    public void setSetOnItemsCLick(SetOnItemsCLick setOnItemsCLick) {
        this.setOnItemsCLick = setOnItemsCLick;
    }

    private SetOnItemsCLick setOnItemsCLick;

    public interface SetOnItemsCLick{
        void setOnItems(int position);
    }

}
