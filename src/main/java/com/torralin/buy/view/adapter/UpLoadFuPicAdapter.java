/*
 * Shows picked media as a grid of thumbnails followed by a take-photo tile, with at most nine
 * cells. getItemCount adds one cell for the tile while fewer than nine items exist, and
 * onBindViewHolder treats the position equal to mItems.size() as that tile. Picture cells load the
 * entity's local path through Glide and show a delete area whose icon calls removeItem from
 * BaseRecyclerAdapter. Every cell reports taps to listenerData.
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

public class UpLoadFuPicAdapter extends BaseRecyclerAdapter<MediaEntity> {

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pic;
        private final RelativeLayout shan;
        private ImageView iv_del;

        public ViewHolder(View view) {
            super(view);
            iv_pic = view.findViewById(R.id.jiahao);
            shan = view.findViewById(R.id.shanRela);
            iv_del =  view.findViewById(R.id.iv_del);
        }
    }


    public UpLoadFuPicAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.shenqing_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            // The tile exists only below nine items. With 4 items the count is 5 and position 4
            // gets the camera image, while with 9 items no position equals the size.
            if (mItems.size() < 9 && position == mItems.size()) {
                Glide.with(mContext).load(R.mipmap.takephoto).into(viewHolder.iv_pic);
                // Visibility is set in both branches because RecyclerView reuses holders, so a
                // holder that showed a picture may next show the tile.
                viewHolder.shan.setVisibility(View.GONE);
            } else {
                final MediaEntity mediaEntity = mItems.get(position);
                Glide.with(mContext).load(mediaEntity.getLocalPath()).into(viewHolder.iv_pic);

                viewHolder.shan.setVisibility(View.VISIBLE);
                viewHolder.iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeItem(position);
                    }
                });
            }

            viewHolder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listenerData != null) {
                        // For the tile the reported position equals mItems.size(), which lets the
                        // receiver tell it apart from a real picture.
                        listenerData.onItemClickData(viewHolder.iv_pic, position);
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // For example, 0 items give 1 cell, 8 give 9, and 9 or more stay at 9.
        return mItems.size() < 9 ? mItems.size() + 1 : 9;
    }
}
