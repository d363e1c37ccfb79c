/*
 * Adapts a list of MessageBean records to a RecyclerView. It inflates one message_item row per
 * entry and declares a position-based click callback that a caller can register.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.MessageBean;

import java.util.List;

public class MessageRecyAdapter extends RecyclerView.Adapter<MessageRecyAdapter.Holder> {
    private List<MessageBean> list;
    private Context context;
    /**
     * Receiver for row clicks, stored by setSetOnItemsClicks; a row tap calls it, so a caller
     * registers one before rows are tapped.
     */
    private SetOnItemsClicks setOnItemsClicks;
    public MessageRecyAdapter(List<MessageBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_item, null);
        Holder holder=new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.itemView.setOnClickListener(v -> setOnItemsClicks.setOnItems(position));
    }

    @Override
    public int getItemCount() {
        // The row count is read from the list passed to the constructor, so that list must not be
        // null.
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        public Holder(View view) {
            super(view);
        }
    }
    public void setSetOnItemsClicks(SetOnItemsClicks setOnItemsClicks){
        this.setOnItemsClicks=setOnItemsClicks;
    }
    /**
     * Callback contract for row taps, identified only by adapter position.
     */
    public interface SetOnItemsClicks{
        void setOnItems(int position);
    }
}
