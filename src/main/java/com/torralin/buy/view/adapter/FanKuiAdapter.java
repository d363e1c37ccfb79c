/*
 * Renders one text row per TypeBean from fankui_item, showing the bean's getNames value in a fixed
 * accent colour. This adapter attaches no click handling to the rows.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.TypeBean;

import java.util.List;

public class FanKuiAdapter extends RecyclerView.Adapter<FanKuiAdapter.Holder> {
    private List<TypeBean> list;
    private Context context;

    public FanKuiAdapter(List<TypeBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FanKuiAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.fankui_item,null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(FanKuiAdapter.Holder holder, final int position) {
        holder.btns.setText(list.get(position).getNames());
        // The colour is parsed from its hex string and applied on every bind, with no condition,
        // so all rows share the same text colour.
        holder.btns.setTextColor(Color.parseColor("#E87450"));

    }
    @Override
    public int getItemCount() {
        // An empty list yields no rows. The list is kept by reference, so its current size decides
        // the count.
        return list.size();
    }


    class Holder extends RecyclerView.ViewHolder {
        private final TextView btns;

        public Holder(View view) {
            super(view);
            btns = view.findViewById(R.id.btn);
        }
    }
}
