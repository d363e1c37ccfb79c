/*
 * Lists per-user profit rows for the suoding_item layout, each with the user's avatar cropped by
 * CircleTransform, the nickname, the purchase amount after a currency sign and a count line.
 * Avatars are looked up by user id, and rows are read by position on each bind. No click handling
 * is set.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.LockProfitListBean;
import com.torralin.buy.utils.CircleTransform;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TuiGuangSuoAdapter extends RecyclerView.Adapter<TuiGuangSuoAdapter.Holder> {
  private TimePickerView pvTime;
  private List<LockProfitListBean.DataBean.RowsBean> list;
  private Context context;
  
  public TuiGuangSuoAdapter(List<LockProfitListBean.DataBean.RowsBean> list,Context context) {
    this.list = list;
    this.context = context;
  }
  
  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.suoding_item, null);
    Holder holder = new Holder(inflate);
    return holder;
  }
  
  @Override
  public void onBindViewHolder(Holder holder, int position) {
    holder.name.setText(list.get(position).getNickName());
    // The purchase amount is appended as returned, with no rounding or number formatting.
    holder.price.setText("￥"+list.get(position).getPurchaseAmount());
    // The count goes between a fixed prefix and suffix, e.g. 5 puts 5 between them.
    holder.tv.setText("共收取"+list.get(position).getCount()+"笔");
    // NO_CACHE skips the memory-cache lookup, so the avatar is loaded again on each bind rather
    // than reused from memory.
    Picasso.with(context).load("https://www.store-service.example/api/user/avatar?user_id="+list.get(position).getUserId()).transform(new CircleTransform()).memoryPolicy(MemoryPolicy.NO_CACHE).into(holder.img);
  }
  
  @Override
  public int getItemCount() {
    return list.size();
  }
  
  /**
   * Four-digit year, two-digit month and day joined by hyphens, in the default time zone; a new
   * formatter is made per call.
   */
  private String getTimes(Date date) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    return format.format(date);
  }
  
  /**
   * Finds the avatar, nickname, amount and count views once per inflated card.
   */
  class Holder extends RecyclerView.ViewHolder{
    private final ImageView img;
    private final TextView name;
    private final TextView price;
    private final TextView tv;
    
    public Holder(View view) {
      super(view);
      img = view.findViewById(R.id.suodingImg);
      name = view.findViewById(R.id.suodingName);
      price = view.findViewById(R.id.suodingPrice);
      tv = view.findViewById(R.id.suodingTv);
    }
  }
}
