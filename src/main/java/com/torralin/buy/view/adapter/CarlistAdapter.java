/*
 * Lists OOMBean items in rows inflated from carlistitem, showing each item's name, its date in the
 * goodprice view, and a delete control. Tapping delete reports to the OnClickListener registered
 * through setOnClickListener, passing a kind code and the row position. What removal means is left
 * to the owner.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.OOMBean;

import java.util.List;

public class CarlistAdapter extends RecyclerView.Adapter<CarlistAdapter.Holder> {
    private List<OOMBean> list;
    private Context context;

    public CarlistAdapter(List<OOMBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CarlistAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.carlistitem, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CarlistAdapter.Holder holder, final int position) {
        holder.name.setText(list.get(position).getName());
        holder.goodprice.setText(list.get(position).getDate());

        // This adapter only ever sends kind 2. The position is the one captured at bind time, so
        // it matches the list only while the list has not changed since that bind.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id=list.get(position).getId();
                onClickListener.click(2,position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView goodprice;
        public final LinearLayout line;
        public final TextView tvDelete;

        public Holder(View view) {
            super(view);

            name = view.findViewById(R.id.goodname);
            goodprice = view.findViewById(R.id.goodprice);
            line=view.findViewById(R.id.line);
            tvDelete=view.findViewById(R.id.tvDelete);
        }
    }
    public interface OnClickListener {
        void click(int kind, int position);
    }

    /**
     * This is package-private and stays unset until setOnClickListener is called; it must be
     * assigned before any delete tap.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
