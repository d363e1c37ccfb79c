/*
 * Binds firm rows to cards showing a header picture fetched by firm id with rounded corners, the
 * full name, a grade count, a distance label and whole stars derived from the grade. Each row
 * carries a checked flag: the card's checkbox writes its new state back into that row, then calls
 * the optional favourite listener with the position. Rows flagged SiXian hide the checkbox. Other
 * rows also open the firm's details screen when the card is tapped. The list is held by reference,
 * so flags set here are seen by whoever owns it.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.SkimFirmBean;
import com.torralin.buy.utils.CornerTransform;
import com.torralin.buy.view.activity.HomeDetailsActivity;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class SkimsTwoAdapter extends RecyclerView.Adapter<SkimsTwoAdapter.Holder> {
  /**
   * Rows as passed in; the checkbox handlers change the checked flag on these same objects.
   */
  private List<SkimFirmBean.DataBean.RowsBean> list;
  private Context context;
  
  public SkimsTwoAdapter(List<SkimFirmBean.DataBean.RowsBean> list,Context context) {
    this.list = list;
    this.context = context;
  }
  
  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.skims_two,null);
    Holder holder = new Holder(inflate);
    return holder;
  }
  
  @Override
  public void onBindViewHolder(Holder holder, final int position) {
    // Corner radius is 5 dp converted to pixels for the current screen density.
    CornerTransform transform = new CornerTransform(context, DisplayUtil.dip2px(context, 5));
    transform.setExceptCorner(false, false, false, false);
    // Both memory and disk caching are turned off, so the header picture is requested again on
    // every bind.
    Glide.with(context).load("https://www.store-service.example/api/firm/doorHeaderPicture?firm_id="+list.get(position).getFirmId()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).transform(transform).into(holder.image);
    holder.name.setText(list.get(position).getFullName());
    holder.num.setText(list.get(position).getGradeCount()+"");
    // Treated as kilometres: above 1 it is shown with one decimal, e.g. 2.36 gives 2.4km. At 1 or
    // below it is multiplied by 1000 and rounded up to whole metres, e.g. 0.4321 gives 432.1, then
    // 433m. Exactly 1 stays in metres and prints with the locale's grouping, e.g. 1,000m.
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
  
    holder.skimxing.setRating(list.get(position).getGradeCount());
  
    // The grade is truncated to an int before halving, so 7.8 becomes 7 and then 3 stars; the bar
    // only ever gets whole stars.
    Double gradeValue = new Double(list.get(position).getGrade());
    int xing = gradeValue.intValue() / 2;
    holder.skimxing.setRating(xing);
    
    // Set from the row on every bind, because a reused holder would otherwise keep the previous
    // row's tick.
    holder.check.setChecked(list.get(position).isIscke());
    if (list.get(position).isSiXian()){
      holder.check.setVisibility(View.GONE);
      holder.itemView.setEnabled(true);
      holder.check.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CheckBox check = (CheckBox) v;
          // The row is updated before the callback so the listener sees the new flag; position is
          // the one captured when this card was bound.
          list.get(position).setIscke(check.isChecked());
          if (setFavoriteClick!=null){
            setFavoriteClick.setFavorite(position);
          }
        }
      });
    }else{
      holder.check.setVisibility(View.VISIBLE);
      holder.itemView.setEnabled(true);
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(context, HomeDetailsActivity.class);
          // Passes the row's firm id under the extra key "isd".
          intent.putExtra("isd",list.get(position).getFirmId());
          context.startActivity(intent);
        }
      });
      holder.check.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CheckBox check = (CheckBox) v;
          list.get(position).setIscke(check.isChecked());
          if (setFavoriteClick!=null){
            setFavoriteClick.setFavorite(position);
          }
        }
      });
    }
  }
  
  @Override
  public int getItemCount() {
    return list.size();
  }
  
  /**
   * Looks up the card's views once when it is created so later binds reuse them.
   */
  class Holder extends RecyclerView.ViewHolder{
    
    private final CheckBox check;
    private final ImageView image;
    private final TextView name;
    private final TextView num;
    private final TextView juli;
    private final SimpleRatingBar skimxing;
    
    public Holder(View view) {
      super(view);
      check = view.findViewById(R.id.skim_check);
      image = view.findViewById(R.id.skim_img);
      name = view.findViewById(R.id.skim_name);
      num = view.findViewById(R.id.skimNum);
      juli = view.findViewById(R.id.skim_juli);
      skimxing = view.findViewById(R.id.starViewskim);
      
    }
  }
  
  
  /**
   * Called after a checkbox toggle with the adapter position of the row whose checked flag was
   * just updated.
   */
  public interface SetFavoriteClicks{
    void setFavorite(int posit);
  }
  /**
   * Optional; checkbox clicks skip the callback when none has been set.
   */
  private SetFavoriteClicks setFavoriteClick;
  public void setSetFavoriteClick(SetFavoriteClicks setFavoriteClick) {
    this.setFavoriteClick = setFavoriteClick;
  }
}
