/*
 * Creates one row per string in the list, each inflated from fankuitu_items, with its ImageView
 * looked up once in the holder constructor. A SetOnItemsClck callback taking a row position can be
 * stored through setSetOnItemsClck.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torralin.buy.R;

import java.util.List;

public class FanKuiTuAdapter extends RecyclerView.Adapter<FanKuiTuAdapter.Holder> {
    private List<String> list;
    private Context context;

    public FanKuiTuAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FanKuiTuAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.fankuitu_items,null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FanKuiTuAdapter.Holder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed in. Because the list is held by reference, additions
        // show only once the adapter is notified.
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private final ImageView tu;

        public Holder(View view) {
            super(view);
            tu = view.findViewById(R.id.fankuitu_tus);

        }
    }

    public void setSetOnItemsClck(SetOnItemsClck setOnItemsClck) {
        this.setOnItemsClck = setOnItemsClck;
    }

    private SetOnItemsClck setOnItemsClck;

    public interface SetOnItemsClck{
        void setOnItems(int position);
    }
}
