/*
 * Lists entries by their ErocName value. A tap on a row's recyctj layout passes the bound position
 * to the Yylb callback, which the host registers with setYylb.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.YyzxBean;

import java.util.List;

public class YyzxAdapter extends RecyclerView.Adapter<YyzxAdapter.Holder> {
    private List<YyzxBean.DataBean> data;
    private Context context;
    /**
     * Read when recyctj is tapped, so it must be set before the first tap; it may be registered
     * after rows are bound.
     */
    private Yylb yylb;

    public YyzxAdapter(List<YyzxBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates yyadapter_layout with no parent view, then caches its views in a Holder.
        View view = LayoutInflater.from(context).inflate(R.layout.yyadapter_layout, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.textyy.setText(data.get(position).getErocName());
        // Only the recyctj layout takes taps, not the whole item view. The listener is replaced on
        // every bind, so the position reported is the latest one bound.
        holder.recyctj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yylb.yyzxlb(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the name text view, the image_tj image and the tappable recyctj layout.
     */
    class Holder extends RecyclerView.ViewHolder {

        private final TextView textyy;
        private final ImageView imagetj;
        private final RelativeLayout recyctj;

        public Holder(View itemView) {
            super(itemView);
            textyy = itemView.findViewById(R.id.text_yy);
            imagetj = itemView.findViewById(R.id.image_tj);
            recyctj = itemView.findViewById(R.id.recyctj);
        }
    }

    public void setYylb(Yylb yylb) {
        this.yylb = yylb;
    }

    /**
     * Called with the adapter position of the tapped row.
     */
    public interface Yylb {
        void yyzxlb(int pos);
    }
}
