/*
 * Lists keyword names and reports the tapped row's position to a SetOnIten listener. The caller
 * looks up the keyword in its own list. The list is held by reference.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.GuanJianBean;

import java.util.List;

public class GuanJianZiAdapter extends RecyclerView.Adapter<GuanJianZiAdapter.Holder> {
    private List<GuanJianBean> list;
    private Context context;
    private SetOnIten setOnIten;

    public GuanJianZiAdapter(List<GuanJianBean> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.guanjianzi_item,null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Each row shows only the keyword's name.
        holder.tv.setText(list.get(position).getName());

        // The listener is called without a null check, so setSetOnIten must be called before rows
        // can be tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnIten.setitem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class  Holder extends RecyclerView.ViewHolder{
        private final TextView tv;

        public Holder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.guanjianziTv);
        }
    }

   /**
    * Gets the position in the shared list, not the keyword itself.
    */
   public interface SetOnIten{
        void  setitem(int position);
   }

   public void setSetOnIten(SetOnIten setOnIten){
       this.setOnIten=setOnIten;
   }

}
