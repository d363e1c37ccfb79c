/*
 * Base of the picked-photo grids: holds the context and the item list (mItems) for subclasses,
 * which bind the rows and report taps to listenerData with the tapped position.
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected List<T> mItems = new ArrayList<>();
    protected OnRecyclerViewItemClickListenerData listenerData;

    public BaseRecyclerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /** Shows items; the list is kept, not copied, so removeItem also takes the item out of it. */
    public void setItems(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mItems.size()) {
            mItems.remove(position);
            // rows capture their position when bound, so all of them are bound again
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListenerData(OnRecyclerViewItemClickListenerData listenerData) {
        this.listenerData = listenerData;
    }

    public interface OnRecyclerViewItemClickListenerData {
        void onItemClickData(View view, Object data);
    }
}
