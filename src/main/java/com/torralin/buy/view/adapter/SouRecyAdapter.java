/*
 * Binds shop rows to cards with the firm's header picture, name, distance label, like count, a
 * star rating and the numeric grade. The adapter starts no screen itself. Each card tap is passed
 * by position to the listener set through setOnItemsCLisk. Distance and star rules match those in
 * SkimsTwoAdapter.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.ShoppListBean;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class SouRecyAdapter extends RecyclerView.Adapter<SouRecyAdapter.Holder> {
  private List<ShoppListBean.DataBean.RowsBean> list;
  private Context context;
  
  public SouRecyAdapter(List<ShoppListBean.DataBean.RowsBean> list, Context context) {
    this.list = list;
    this.context = context;
  }
  
  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.sourecy_item, null);
    
    Holder holder = new Holder(inflate);
    return holder;
  }
  
  @Override
  public void onBindViewHolder(Holder holder, final int position) {
  
    // Unlike SkimsTwoAdapter, this load keeps Glide's default caching and applies no corner
    // transform.
    Glide.with(context).load("https://www.store-service.example/api/firm/doorHeaderPicture?firm_id="+list.get(position).getFirmId()).into(holder.img);
    holder.recyNames.setText(list.get(position).getFullName());
  
    // Kilometres above 1 print with one decimal, e.g. 3.05 gives a one-decimal km label. Otherwise
    // the value is rounded up to whole metres, e.g. 0.25 gives 250m.
    double juli = list.get(position).get_dist_();
    double meters = Math.ceil(juli * 1000);
    NumberFormat numberFormat = NumberFormat.getInstance();
    String meterText = numberFormat.format(meters);
    DecimalFormat decimalFormat=new DecimalFormat("0.0");//构造方法的字符格式这里如果小数不足1位,会以0补足.
    String kilometerText = decimalFormat.format(juli);//format 返回的是字符串
    if (juli>1){
      holder.juli.setText(kilometerText+"km");
    }else{
      holder.juli.setText(meterText+"m");
    }
  
    holder.zanNum.setText(list.get(position).getLikes()+"");
    // Truncating then halving gives whole stars: a grade of 9.6 becomes 9 and then 4 stars. The
    // exact grade is still shown in the text below it.
    Double gradeValue = new Double(list.get(position).getGrade());
    int xing = gradeValue.intValue() / 2;
    holder.star.setRating(xing);
    holder.startNum.setText(list.get(position).getGrade()+"分");
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The listener must be set before any card is tapped.
        onItemsCLisk.setOnITEMS(position);
      }
    });
  }
  
  @Override
  public int getItemCount() {
    return list.size();
  }
  
  class Holder extends RecyclerView.ViewHolder {
    private final SimpleRatingBar star;
    private final ImageView img;
    private final TextView recyNames;
    private final TextView juli;
    private final TextView zanNum;
    private final TextView startNum;
    
    public Holder(View view) {
      super(view);
      img = view.findViewById(R.id.recy_img);
      recyNames = view.findViewById(R.id.recyName);
      startNum = view.findViewById(R.id.startNum);
      zanNum = view.findViewById(R.id.zanNum);
      juli = view.findViewById(R.id.juli);
      star = view.findViewById(R.id.starView);
    }
  }
  
  /**
   * Receives the adapter position of the tapped card.
   */
  public interface OnItemsCLisks{
    void setOnITEMS(int posit);
  }
  private OnItemsCLisks onItemsCLisk;
  public void setOnItemsCLisk(OnItemsCLisks onItemsCLisk) {
    this.onItemsCLisk = onItemsCLisk;
  }
}
