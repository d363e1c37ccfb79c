/*
 * Shows uploaded image paths, plus a trailing take-photo cell while there are fewer than six. It
 * differs from the capped variant in two ways: tapping an existing image also reports kind 0, and
 * with six or more images every image is shown. Taps reach SetTuOnClick as a position and a kind,
 * where 1 means the delete button. Because kind 0 covers both adding and tapping an image, the
 * caller tells them apart by position: only the add cell has a position equal to the list size.
 * The listener must be set before taps, since it is called without a null check.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;

import java.util.List;

public class GengHuanOtherTuAdapter extends RecyclerView.Adapter<GengHuanOtherTuAdapter.Holder> {

    private List<String> list;
    private Context context;
    private SetTuOnClick setTuOnClick;

    public GengHuanOtherTuAdapter(List<String> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.genghuantu_item,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // While there are fewer than six images, position list.size() is the add cell. With 3
        // images, positions 0 to 2 are images and position 3 is the add cell.
        if (list.size()<6){
            if (position==list.size()){
                Glide.with(context).load(R.mipmap.takephoto).into(holder.image);

                // Kind 0 here means add, because the position equals the image count.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setTuOnClick.setTuClicks(position,0);
                    }
                });

                // Hides the delete controls on the add cell, which a recycled image holder may
                // have left visible.
                holder.deles.setVisibility(View.GONE);
                holder.shan.setVisibility(View.GONE);
            }else{
                String url="https://www.shop.example/api"+list.get(position);
                Glide.with(context).load(url).into(holder.image);
                holder.deles.setVisibility(View.VISIBLE);
                holder.shan.setVisibility(View.VISIBLE);
                // Tapping an image also sends kind 0, but with an index below list.size(), which
                // marks it as an existing image.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setTuOnClick.setTuClicks(position,0);
                    }
                });
                //删除
                holder.deles.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setTuOnClick.setTuClicks(position,1);
                    }
                });
            }
        }else{
            // At six or more images there is no add cell, and every image is bound the same way.
            String url="https://www.shop.example/api"+list.get(position);
            Glide.with(context).load(url).into(holder.image);
            holder.deles.setVisibility(View.VISIBLE);
            holder.shan.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTuOnClick.setTuClicks(position,0);
                }
            });
            //删除
            holder.deles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTuOnClick.setTuClicks(position,1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is not capped: 7 images give 7 cells, while 5 images give 6 cells including
        // the add cell.
        int size=list.size();
        return size<6?size+1:size;
    }

    class  Holder extends RecyclerView.ViewHolder{
        private final ImageView image;
        private final ImageView deles;
        private final TextView name;
        private final TextView names;
        private final RelativeLayout shan;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView1);
            shan = itemView.findViewById(R.id.shanRela);
            deles = itemView.findViewById(R.id.imageView2);
            name = itemView.findViewById(R.id.genghuanName);
            names = itemView.findViewById(R.id.genggaiName);
        }
    }

    public  void  setSetTuOnClick(SetTuOnClick setTuOnClick){
        this.setTuOnClick=setTuOnClick;
    }

    /**
     * kind is 0 for a cell tap and 1 for delete.
     */
    public interface SetTuOnClick {
        void  setTuClicks(int position,int kind);
    }
}
