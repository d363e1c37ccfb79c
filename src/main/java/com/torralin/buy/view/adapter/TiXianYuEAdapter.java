/*
 * Shows one card per string, using the tixianyue_item layout. Binding sets nothing, so every card
 * looks as inflated and the strings only set how many cards appear.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torralin.buy.R;

import java.util.List;

public class TiXianYuEAdapter extends RecyclerView.Adapter<TiXianYuEAdapter.Holder> {
  private List<String> list;
  private Context context;
  
  public TiXianYuEAdapter(List<String> list, Context context) {
    this.list = list;
    this.context = context;
  }
  
  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.tixianyue_item, null);
    Holder holder = new Holder(inflate);
    return holder;
  }
  
  @Override
  public int getItemCount() {
    // An empty list shows no cards.
    return list.size();
  }
  
  @Override
  public void onBindViewHolder(Holder holder, int position) {
  
  }
  
  class Holder extends RecyclerView.ViewHolder {
  
    public Holder(View view) {
      super(view);
    }
  }
}
