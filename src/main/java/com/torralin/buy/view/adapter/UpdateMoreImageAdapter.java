/*
 * Shows picked media in a grid with at most eight cells, with a take-photo tile after the pictures
 * while fewer than eight exist. The tile is the cell whose position equals mItems.size(). Picture
 * cells make a delete overlay visible, and tapping that overlay removes the item through
 * BaseRecyclerAdapter. Every image tap is reported to listenerData with the bound position.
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
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.torralin.buy.R;
import com.torralin.buy.utils.BaseRecyclerAdapter;

public class  UpdateMoreImageAdapter extends BaseRecyclerAdapter<MediaEntity> {

    public UpdateMoreImageAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shoppimg_item,
                null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof Holder) {
            final Holder viewHolders = (Holder) holder;

            // With 7 items the count is 8 and position 7 is the tile. With 8 items every cell
            // holds a picture.
            if (mItems.size() < 8 && position == mItems.size()) {
                Glide.with(mContext).load(R.mipmap.takephoto).into(viewHolders.jiahao);
                viewHolders.rela.setVisibility(View.GONE);
            } else {
                final MediaEntity mediaEntity = mItems.get(position);
                Glide.with(mContext).load(mediaEntity.getLocalPath()).into(viewHolders.jiahao);

                viewHolders.rela.setVisibility(View.VISIBLE);

                // The whole overlay, not a separate icon, takes the tap that removes this
                // position.
                viewHolders.rela.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeItem(position);
                    }
                });
            }
            viewHolders.jiahao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listenerData != null) {
                        listenerData.onItemClickData(viewHolders.jiahao, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, 0 items give 1 cell, 7 give 8, and 8 or more are capped at 8.
        return mItems.size() < 8 ? mItems.size() + 1 : 8;
    }


    /**
     * Looks up the image, delete icon and overlay from the item layout once, so binding only sets
     * content.
     */
    class Holder extends RecyclerView.ViewHolder {

        private final ImageView jiahao;
        private final ImageView del;
        private final RelativeLayout rela;

        public Holder(View view) {
            super(view);

            jiahao = view.findViewById(R.id.shopp_jiahao);
            del = view.findViewById(R.id.shopp_iv_del);
            rela = view.findViewById(R.id.shopp_shanRela);
        }
    }
}
