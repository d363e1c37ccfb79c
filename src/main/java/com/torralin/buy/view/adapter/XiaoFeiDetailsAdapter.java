/*
 * Binds one group's spending entries to rows. Each row shows a round shop picture fetched by firm
 * id, the payment type, the purchase date and the amount. XiaoFeiAdapter creates this adapter per
 * group with that group's sub list, and the list is read as given.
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
import com.torralin.buy.model.bean.XiaoFeiBean;
import com.torralin.buy.utils.CircleTransform;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class XiaoFeiDetailsAdapter extends RecyclerView.Adapter<XiaoFeiDetailsAdapter.Holder> {

    private List<XiaoFeiBean.DataBean.ListBean.SubListBean> listBeans;
    private Context context;

    public XiaoFeiDetailsAdapter(List<XiaoFeiBean.DataBean.ListBean.SubListBean> listBeans, Context context) {
        this.listBeans = listBeans;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xiaofeidetails_item,null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Picasso crops the shop picture to a circle. NO_CACHE skips the memory cache on both read
        // and write, so each bind loads the image again.
        Picasso.with(context)
                // 店铺门头照
                .load("https://www.shop-api.example/api/firm/doorHeaderPicture?firm_id="+listBeans.get(position).getFirmId())
                .transform(new CircleTransform())
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(holder.img);
        // The name field shows the payment type, not a shop name.
        holder.name.setText(listBeans.get(position).getPayType());
        holder.datsa.setText(listBeans.get(position).getPurchaseDate());
        // Appending an empty string turns the amount into text, so the CharSequence overload of
        // setText is used rather than the one taking a resource id.
        holder.price.setText(listBeans.get(position).getPurchaseAmount()+"");
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class Holder extends RecyclerView.ViewHolder{

        private final ImageView img;
        private final TextView name;
        private final TextView datsa;
        private final TextView price;

        public Holder(View view) {
            super(view);
            img = view.findViewById(R.id.xiaofeiDetailsImg);
            name = view.findViewById(R.id.xiaofeiDetailsName);
            datsa = view.findViewById(R.id.xiaofeiDetailsDate);
            price = view.findViewById(R.id.xiaofeiDetailsPrice);
        }
    }
}
