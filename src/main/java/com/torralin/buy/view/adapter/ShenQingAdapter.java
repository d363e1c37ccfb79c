/*
 * Shows image entries as tiles, each with an image and a delete badge, and reports taps to one
 * SetOnItemClicks callback. An entry equal to the string "123" is shown as the local jiahao
 * drawable with its delete badge hidden. Every other entry is appended to a fixed server path and
 * loaded with Glide. The callback gets kind 0 for a tap on the image and kind 1 for a tap on the
 * badge, together with the bound position.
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

public class ShenQingAdapter extends RecyclerView.Adapter<ShenQingAdapter.Holder> {

    private Context context;
    private List<String> list;

    public ShenQingAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout root's own size attributes are dropped and the
        // RecyclerView supplies default layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.shenqing_item,null);
        Holder holder = new Holder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if(list.get(position).equals("123")){
            Glide.with(context).load(R.mipmap.jiahao).into(holder.jia);
            holder.dele.setVisibility(View.GONE);
        }else {
            holder.dele.setVisibility(View.VISIBLE);
            Glide.with(context).load("https://www.app-server.example/api/"+list.get(position)).into(holder.jia);
        }
        // setSetOnItemClicks must run before the first tap, since both listeners call the callback
        // without a null check; they report the position captured at this bind.
        holder.jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnItemClicks.setClick(0,position);

            }
        });
        holder.dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnItemClicks.setClick(1,position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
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


    private SetOnItemClicks setOnItemClicks;
    public void setSetOnItemClicks(SetOnItemClicks setOnItemClicks){
        this.setOnItemClicks=setOnItemClicks;
    }
    public interface SetOnItemClicks{
        void setClick(int kind,int position);
    }
}
