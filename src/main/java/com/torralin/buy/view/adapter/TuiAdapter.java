/*
 * Lists profit entries, each showing its date and its total after a plus sign. Each card tap is
 * passed by position to the listener given through setSetOnTuiClick; the adapter does nothing else
 * on click.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.ProfitListBean;

import java.util.List;

public class TuiAdapter extends RecyclerView.Adapter<TuiAdapter.holder> {
  
  private List<ProfitListBean.DataBean> data;
  private Context context;
  
  public TuiAdapter(List<ProfitListBean.DataBean> data, Context context) {
    this.data = data;
    this.context = context;
  }
  
  @Override
  public holder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.tui_item, null);
    holder holder = new holder(view);
    return holder;
  }
  
  @Override
  public void onBindViewHolder(holder holder, final int position) {
    holder.years.setText(data.get(position).getDate());
    // The plus sign is put before whatever getTotal returns, e.g. 12.5 shows as +12.5, with no
    // rounding here.
    holder.shouyi.setText("+"+data.get(position).getTotal());
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A listener must be set through setSetOnTuiClick before cards are tapped.
        setOnTuiClick.setontuclick(position);
      }
    });
  }
  
  @Override
  public int getItemCount() {
    return data.size();
  }
  class holder extends RecyclerView.ViewHolder {
    private final TextView years;
    private final TextView shouyi;
    
    public holder(View itemView) {
      super(itemView);
      years = itemView.findViewById(R.id.item_year);
      shouyi = itemView.findViewById(R.id.item_shouyi);
    }
  }
  /**
   * Receives the adapter position of the tapped profit entry.
   */
  public interface setOnTuiClick{
    void setontuclick(int posit);
  }
  private setOnTuiClick setOnTuiClick;
  public void setSetOnTuiClick(setOnTuiClick setOnTuiClick) {
    this.setOnTuiClick = setOnTuiClick;
  }
}
