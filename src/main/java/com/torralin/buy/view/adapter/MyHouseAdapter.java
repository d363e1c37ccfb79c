/*
 * Lists the user's enterprises and maps each firm's numeric status to a label and to what a tap
 * does. Depending on status, tapping the name opens a screen directly or reports back through the
 * SetMyHouseOnClick callback. Application and rejected firms go to ShenQingRuZhuActivity, and
 * firms in normal operation go to MyHouseDetailsActivitys. The hosting screen registers the
 * callback with setSetMyHouseOnClick. The delete button is wired only for the application and
 * rejected states, and it also goes through the callback.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torralin.buy.R;
import com.torralin.buy.model.bean.GetFirmListBean;
import com.torralin.buy.view.activity.MyHouseDetailsActivitys;
import com.torralin.buy.view.activity.ShenQingRuZhuActivity;

import java.util.List;

/**
 * 我的企业
 */
public class MyHouseAdapter extends RecyclerView.Adapter<MyHouseAdapter.Holder> {
    private List<GetFirmListBean.DataBean> list;
    private Context context;
    public MyHouseAdapter(List<GetFirmListBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.myhouse_item, null);
        Holder holder=new Holder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(Holder holder,  final int position) {
        holder.name.setText(list.get(position).getFullName());
        holder.name.setOnClickListener(null);
        holder.deletes.setOnClickListener(null);

        //判断状态
        int status = list.get(position).getStatus();
        // Statuses 1 and 3 are handled the same way apart from the label and its colour. The name
        // opens the application form for that firm, and delete passes the firm id and the position
        // to the registered callback.
        if (status==1){//1入驻申请
            holder.zhuangtai.setText("入驻申请");
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, ShenQingRuZhuActivity.class);
                    // The firm id travels under the extra key idss, which the opened screen must
                    // read under that exact name.
                    intent.putExtra("idss",list.get(position).getFirmId());
                    context.startActivity(intent);
                }
            });
            holder.deletes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String firmId=list.get(position).getFirmId();
                    // setSetMyHouseOnClick must have been called before this tap; otherwise the
                    // callback field is null and the tap throws NullPointerException.
                    setMyHouseOnClick.myhouseOnClick(firmId,position);
                }
            });
        }else if (status==0){//0正常经营
            holder.zhuangtai.setText("正常经营");
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A firm in normal operation opens its detail screen with both its id under
                    // idss and its full name under firdName.
                    Intent intent=new Intent(context, MyHouseDetailsActivitys.class);
                    intent.putExtra("idss",list.get(position).getFirmId());
                    intent.putExtra("firdName",list.get(position).getFullName());
                    context.startActivity(intent);
                }
            });
        }else if (status==2){//2审核中
            // Statuses 2, 4, 5 and -1 only set a label and attach no listeners, so tapping the
            // name does nothing for them here.
            holder.zhuangtai.setText("审核中");
        }else if (status==3){//3入驻驳回
            // The rejected status is the only one that changes the label colour, setting it to
            // orange-red.
            holder.zhuangtai.setTextColor(Color.parseColor("#f9521d"));
            holder.zhuangtai.setText("驳回");
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context, ShenQingRuZhuActivity.class);
                    intent.putExtra("idss",list.get(position).getFirmId());
                    context.startActivity(intent);
                }
            });
            holder.deletes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String firmId=list.get(position).getFirmId();
                    setMyHouseOnClick.myhouseOnClick(firmId,position);
                }
            });
        }else if (status==4){//4报停
            holder.zhuangtai.setText("报停");
        }else if (status==5){//5封号
            holder.zhuangtai.setText("封号");
        }else if (status==-1){//-1下架
            holder.zhuangtai.setText("下架");
        }else if (status==6){//待验证
            holder.zhuangtai.setText("对公账户待验证");
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For statuses 6, 7 and 8, the first callback argument is the status code as a
                    // string instead of a firm id. For example, a status-7 row at position 3
                    // reports ("7", 3), so the receiver must tell this apart from a delete that
                    // carries a firm id.
                    setMyHouseOnClick.myhouseOnClick("6",position);
                }
            });
        }else if (status==7){//待签约
            holder.zhuangtai.setText("待签约");
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setMyHouseOnClick.myhouseOnClick("7",position);
                }
            });
        }else if (status==8){//入网审核中
            holder.zhuangtai.setText("入网审核中");
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setMyHouseOnClick.myhouseOnClick("8",position);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Registers the single receiver for delete taps and for the name taps of statuses 6, 7 and 8.
     */
    public void setSetMyHouseOnClick(SetMyHouseOnClick setMyHouseOnClick){
        this.setMyHouseOnClick=setMyHouseOnClick;
    }
    public interface SetMyHouseOnClick{
        void myhouseOnClick(String fimId,int position);
    }
    /**
     * Declared after the setter but used by every callback path in onBindViewHolder; it is null
     * until a receiver is registered.
     */
    private SetMyHouseOnClick setMyHouseOnClick;
    class Holder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView zhuangtai;
        private final RelativeLayout re;
        private final RelativeLayout chuans;
        public final TextView deletes;
        public final LinearLayout linear;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.myhouse_name);
            zhuangtai = view.findViewById(R.id.zhuangtai);
            re = view.findViewById(R.id.re);
            chuans = view.findViewById(R.id.chuan);
            deletes = view.findViewById(R.id.deletes);
            linear = view.findViewById(R.id.liear);

        }
    }
}
