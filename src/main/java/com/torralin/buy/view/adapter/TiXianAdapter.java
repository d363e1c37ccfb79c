/*
 * Lists withdrawal records, each with its withdrawal date under a fixed label. The record's
 * process date decides which of two status icons shows and fills the second date line. Both
 * visibilities are set in each branch, so reused holders never keep the previous record's state.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.TiXianXiangBean;

import java.util.List;

public class TiXianAdapter extends RecyclerView.Adapter<TiXianAdapter.Holder> {
  private List<TiXianXiangBean> list;
  private Context context;
  
  public TiXianAdapter(List<TiXianXiangBean> list, Context context) {
    this.list = list;
    this.context = context;
  }
  
  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.tixian_item, null);
    Holder holder = new Holder(inflate);
    return holder;
  }
  
  @Override
  public void onBindViewHolder(Holder holder, int position) {
  
  
    
    // Label and date sit on two lines, split by the newline.
    holder.dates.setText("到账"+"\n"+list.get(position).getWithdrawDate());
    // A null process date marks an unprocessed record: the first icon shows and the second line
    // keeps only its label. Otherwise the second icon shows, with the process date.
    if (list.get(position).getProcessDate()==null){
      holder.zhuangtai.setVisibility(View.VISIBLE);
      holder.zhuangtais.setVisibility(View.GONE);
      holder.tixiandao.setText("到账"+"\n"+"");
    }else{
      holder.zhuangtai.setVisibility(View.GONE);
      holder.zhuangtais.setVisibility(View.VISIBLE);
      holder.tixiandao.setText("到账"+"\n"+list.get(position).getProcessDate());
    }
    
  }
  
  @Override
  public int getItemCount() {
    return list.size();
  }
  
  /**
   * Finds the record's icons and date labels once per inflated card.
   */
  class Holder extends RecyclerView.ViewHolder {
    private final ImageView zhuangtai;
    private final ImageView yuan;
    private final ImageView zhuangtais;
    private final TextView dates;
    private final TextView tixiandao;
    
    
    public Holder(View view) {
      super(view);
      zhuangtai = view.findViewById(R.id.tixianzhuangtai);
      yuan = view.findViewById(R.id.daozhangyuan);
      zhuangtais = view.findViewById(R.id.tixianzhuangtais);
      dates = view.findViewById(R.id.tixianxiangdate);
      tixiandao = view.findViewById(R.id.tixiandao);
    }
  }
}
