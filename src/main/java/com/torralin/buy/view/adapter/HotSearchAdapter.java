/*
 * Keeps a list of strings and a context, but reports zero items. So the RecyclerView never creates
 * or binds a holder, and nothing is shown.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.Holder> {

    private List<String> list;
    private Context context;

    public HotSearchAdapter(List<String> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With a count of 0, the RecyclerView never calls onCreateViewHolder, so the null it
        // returns is never used.
        return 0;
    }

    class Holder extends RecyclerView.ViewHolder{

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
