/*
 * Shows image tiles whose entries are passed to Glide as they are, rather than being joined to a
 * server path. It reuses the shenqing_item layout but wires only the delete badge, which reports
 * kind 1 and the bound position to SetOnItemClicks. No listener is set on the image itself here.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;

import java.util.List;

public class ShenQingsAdapter extends RecyclerView.Adapter<ShenQingsAdapter.Holder> {

    private Context context;
    private List<String> stringList;

    public ShenQingsAdapter(Context context, List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.shenqing_item,null);
        Holder holder = new Holder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Glide.with(context).load(stringList.get(position)).into(holder.jia);
        // The callback is invoked without a null check, so it must be set before any delete badge
        // can be tapped.
        holder.dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnItemClicks.setClick(1,position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        private final ImageView jia;
        private final ImageView dele;

        public Holder(View itemView) {
            super(itemView);
            jia=itemView.findViewById(R.id.jiahao);
            dele=itemView.findViewById(R.id.iv_del);
        }
    }


    private ShenQingsAdapter.SetOnItemClicks setOnItemClicks;
    public void setSetOnItemClicks(ShenQingsAdapter.SetOnItemClicks setOnItemClicks){
        this.setOnItemClicks=setOnItemClicks;
    }
    public interface SetOnItemClicks{
        void setClick(int kind,int position);
    }
}
