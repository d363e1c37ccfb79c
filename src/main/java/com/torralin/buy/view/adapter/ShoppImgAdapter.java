/*
 * Builds a grid of up to eight picture tiles and, while fewer than eight pictures are held, one
 * trailing take-photo tile for adding another. Each picture is a list entry joined to a fixed
 * server path and loaded with Glide. Taps go to one ShoppOnItemClick with a state code: 0 for the
 * take-photo tile, 1 for the rela area around the delete badge, and 3 for the picture itself.
 * getItemCount and onBindViewHolder must agree on where the extra tile sits, which is index
 * list.size().
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;

import java.util.List;

public class ShoppImgAdapter extends RecyclerView.Adapter<ShoppImgAdapter.Holder> {

    private Context context;
    private List<String> list;

    public ShoppImgAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.shoppimg_item,null);
        Holder holder = new Holder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Below eight pictures, the position one past the last picture is the add tile; from eight
        // on there is no add tile and every position is a picture.
        if(list.size()<8) {
            if(position==list.size()){
                Glide.with(context).load(R.mipmap.takephoto).into(holder.jiahao);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shoppOnItemClick.shoppOnItemClick(position,0);
                    }
                });
                // Clearing the picture's listener and clickability lets taps on the add tile reach
                // the itemView listener, since a recycled holder may still carry a picture
                // listener from an earlier bind.
                holder.jiahao.setOnClickListener(null);
                holder.jiahao.setClickable(false);
                holder.del.setVisibility(View.GONE);
                holder.rela.setVisibility(View.GONE);
            }else {
                holder.del.setVisibility(View.VISIBLE);
                holder.rela.setVisibility(View.VISIBLE);
                Glide.with(context).load("https://www.app-server.example/api"+list.get(position)).into(holder.jiahao);
                holder.rela.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shoppOnItemClick.shoppOnItemClick(position,1);
                    }
                });
                holder.jiahao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shoppOnItemClick.shoppOnItemClick(position,3);
                    }
                });
            }
        }else {
            holder.del.setVisibility(View.VISIBLE);
            holder.rela.setVisibility(View.VISIBLE);
            Glide.with(context).load("https://www.app-server.example/api"+list.get(position)).into(holder.jiahao);
            holder.rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shoppOnItemClick.shoppOnItemClick(position,1);
                }
            });
            holder.jiahao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shoppOnItemClick.shoppOnItemClick(position,3);
                }
            });
        }





    }

    @Override
    public int getItemCount() {
        // E.g. 3 pictures give 4 tiles with the add tile at index 3; 8 or more give exactly 8, so
        // pictures past the eighth are not shown.
        return list.size()<8?list.size()+1:8;
    }

    class Holder extends RecyclerView.ViewHolder{
        private final ImageView jiahao;
        private final ImageView del;
        private final RelativeLayout rela;

        public Holder(View itemView) {
            super(itemView);
            jiahao=itemView.findViewById(R.id.shopp_jiahao);
            del=itemView.findViewById(R.id.shopp_iv_del);
            rela=itemView.findViewById(R.id.shopp_shanRela);

        }
    }


    private ShoppOnItemClick shoppOnItemClick;
    public void setShoppOnItemClick( ShoppOnItemClick shoppOnItemClick){
        this.shoppOnItemClick=shoppOnItemClick;
    }
    public interface ShoppOnItemClick{
        void shoppOnItemClick(int position,int state);
    }
}
