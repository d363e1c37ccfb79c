/*
 * Lists the user's bank accounts as rows that show the bank name, the last four digits of the
 * account number and a bank logo. The logo is chosen by matching the bank name exactly against a
 * fixed set of names. Row taps go by position to the YinHangsClick listener, which
 * setYinHangsClick must set before any tap.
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
import com.torralin.buy.model.bean.GetAccountListBean;

import java.util.List;

public class YinHangAdapter extends RecyclerView.Adapter<YinHangAdapter.Holder>{
    private List<GetAccountListBean.DataBean> list;
    private Context context;
    private YinHangsClick yinHangsClick;

    public YinHangAdapter(List<GetAccountListBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.yinhang,null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The account number must have at least four characters, or substring throws. For
        // "6222000011112345" this gives "2345", and the label becomes the bank name followed by
        // "(2345)".
        String lastFour = list.get(position).getAccountNumber().substring(list.get(position).getAccountNumber().length() - 4);
        holder.name.setText(list.get(position).getBank()+"("+lastFour+")");
        String bank = list.get(position).getBank();
        // A string switch compares with equals, so a null bank name throws NullPointerException.
        // Eleven names are matched, and any other name leaves the image background unchanged.
        switch (bank){
            case "农业银行":
                holder.img.setBackgroundResource(R.mipmap.nongyebiao);
                break;
            case "中信银行":
                holder.img.setBackgroundResource(R.mipmap.zhongxinbiao);
                break;
            case "招商银行":
                holder.img.setBackgroundResource(R.mipmap.zhaoshangbiao);
                break;
            case "邮政银行":
                holder.img.setBackgroundResource(R.mipmap.youzhengbiao);
                break;
            case "浦发银行":
                holder.img.setBackgroundResource(R.mipmap.pufabiao);
                break;
            case "交通银行":
                holder.img.setBackgroundResource(R.mipmap.jiaotongbiao);
                break;
            case "建设银行":
                holder.img.setBackgroundResource(R.mipmap.jianshebiao);
                break;
            case "广发银行":
                holder.img.setBackgroundResource(R.mipmap.guangfabiao);
                break;
            case "工商银行":
                holder.img.setBackgroundResource(R.mipmap.gongshangbiao);
                break;
            case "中国银行":
                holder.img.setBackgroundResource(R.mipmap.chinabiao);
                break;
            case "民生银行":
                holder.img.setBackgroundResource(R.mipmap.minshengbiao);
                break;
        }
        // The whole row is clickable, and the position captured at bind time goes to the listener
        // with no null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yinHangsClick.yinhangs(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setYinHangsClick(YinHangsClick yinHangsClick){
        this.yinHangsClick = yinHangsClick;
    }

    /**
     * Gets the index of the tapped account in the list passed to the constructor.
     */
    public interface YinHangsClick{
        void yinhangs(int position);
    }

    class Holder extends RecyclerView.ViewHolder{

        private final ImageView img;
        private final TextView name;

        public Holder(View view) {
            super(view);

            img = view.findViewById(R.id.yinhangImg);
            name = view.findViewById(R.id.yinhangName);
        }
    }
}
