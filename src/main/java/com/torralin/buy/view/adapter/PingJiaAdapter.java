/*
 * Binds a user's review rows into cards with the reviewer avatar, shop header image, star rating,
 * date, text and shop name, plus a nested list of any follow-up reviews. Each bind and each click
 * reads its row from the shared list by position. The follow-up button either shows existing
 * follow-ups or opens ZhuiPingActivity with the data needed to post one. Taps on the shop area
 * open HomeDetailsActivity, and taps on the dialog button go to the SetOnItems callback, which
 * must be registered through setSetOnItems first.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torralin.buy.R;
import com.torralin.buy.model.bean.PingLunListBean;
import com.torralin.buy.utils.CornerTransform;
import com.torralin.buy.view.activity.HomeDetailsActivity;
import com.torralin.buy.view.activity.ZhuiPingActivity;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.List;

public class PingJiaAdapter extends RecyclerView.Adapter<PingJiaAdapter.Holder> {

    /**
     * The adapter keeps the caller's list by reference and reads it on every bind and click, so it
     * must be non-null, and the caller must send a notify call for changes to show.
     */
    private List<PingLunListBean.DataBean.RowsBean> list;
    private Context context;
    /**
     * Receiver for dialog-button taps. It stays null until setSetOnItems is called, and a tap
     * before then throws NullPointerException.
     */
    private SetOnItems setOnItems;

    public PingJiaAdapter(List<PingLunListBean.DataBean.RowsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout params are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.pingjia_item, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

        // One transform with a radius of 5 dp converted to pixels is shared by both image loads
        // below.
        CornerTransform cornerTransform = new CornerTransform(context, DisplayUtil.dip2px(context, 5.0f));
        cornerTransform.setExceptCorner(false, false, false, false);
        // The avatar and the shop header come from server endpoints keyed by the row's user id and
        // firm id.
        Glide.with(context).load("https://www.shop.example/api/user/avatar?user_id=" + list.get(position).getUserId()).transform(cornerTransform).into(holder.pingjiaImg);
        Glide.with(context).load("https://www.shop.example/api/firm/doorHeaderPicture?firm_id=" + list.get(position).getFirmId()).transform(cornerTransform).into(holder.shangjiaImg);
        double score = list.get(position).getScore();
        Double scoreValue = new Double(score);
        // The score is truncated to an int and then halved with integer division, e.g. 9.0 gives 9
        // and then 4 stars, and 7.5 gives 7 and then 3.
        int stars = scoreValue.intValue() / 2;
        holder.xing.setRating(stars);
        // Only the first 10 characters of the comment date are shown. A date string shorter than
        // 10 characters makes substring throw StringIndexOutOfBoundsException.
        String subdata = list.get(position).getCommentDate().substring(0, 10);
        holder.pingjiaData.setText(subdata);
        holder.pingjiaTitle.setText(list.get(position).getNickName());
        holder.pingjiaCourse.setText(list.get(position).getCommentText());
        holder.shangjiaName.setText(list.get(position).getFirmName());
        List<PingLunListBean.DataBean.RowsBean.SubCommentListBean> subCommentList = list.get(position).getSubCommentList();
        // Any non-null follow-up list, even an empty one, counts as already followed up: the
        // button gets the greyed "已追评" label and the nested list gets its own vertical adapter.
        if (subCommentList != null) {
            holder.zhuiping.setText("已追评");
            holder.zhuiping.setTextColor(Color.parseColor("#FF999999"));
            holder.zhuiping.setOnClickListener(null);
            PingJiaTwoAdapter pingJiaTwoAdapter = new PingJiaTwoAdapter(subCommentList, context);
            holder.pingjiatwoRecy.setLayoutManager(new LinearLayoutManager(context));
            holder.pingjiatwoRecy.setAdapter(pingJiaTwoAdapter);
        } else {
            // Without a follow-up list, the button invites a follow-up and becomes the entry point
            // for posting one.
            holder.zhuiping.setText("去追评");
            holder.zhuiping.setTextColor(Color.WHITE);
            holder.pingjiatwoRecy.setAdapter(null);
            //如果不追评的话进行的跳转
            holder.zhuiping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ZhuiPingActivity.class);
                    // The extras carry the shop id, purchase id, shop name, the parent comment id
                    // under "pid" and the score as a string, e.g. 8.0 is sent as "8.0".
                    intent.putExtra("firmId", list.get(position).getFirmId());
                    intent.putExtra("purchaseId", list.get(position).getPurchaseId());
                    intent.putExtra("name", list.get(position).getFirmName());
                    intent.putExtra("pid", list.get(position).getCommentId());
                    intent.putExtra("score", list.get(position).getScore() + "");
                    context.startActivity(intent);
                }
            });
        }

        //点击跳转至店铺首页
        holder.rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeDetailsActivity.class);
                // The shop id is passed under the key "isd".
                intent.putExtra("isd", list.get(position).getFirmId());
                context.startActivity(intent);

            }
        });

        holder.pingjiaDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the position captured at bind time is passed, not the row, so the
                // callback's owner needs the same list to resolve it.
                setOnItems.setOns(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size; a null list throws here.
        return list.size();
    }


    /**
     * Holds the card's views, found once per inflated item so that each bind only sets values.
     */
    class Holder extends RecyclerView.ViewHolder {

        private final TextView pingjiaData;
        private final TextView pingjiaTitle;
        private final ImageView pingjiaImg;
        private final TextView pingjiaCourse;
        private final TextView shangjiaName;
        private final ImageView shangjiaImg;
        private final TextView liulanNum;
        private final Button zhuiping;
        private final Button pingjiaDialog;
        private final SimpleRatingBar xing;
        private final RelativeLayout rela;
        private final RecyclerView pingjiatwoRecy;

        public Holder(View view) {
            super(view);
            pingjiaData = view.findViewById(R.id.pingjiaData);
            pingjiaTitle = view.findViewById(R.id.pingjiaTitle);
            pingjiaImg = view.findViewById(R.id.pingjiaImg);
            pingjiaCourse = view.findViewById(R.id.pingjiaCourse);
            shangjiaName = view.findViewById(R.id.shangjiaName);
            shangjiaImg = view.findViewById(R.id.shangjiaImg);
            liulanNum = view.findViewById(R.id.liulanNum);
            zhuiping = view.findViewById(R.id.zhuiping);
            pingjiaDialog = view.findViewById(R.id.pingjiaDialog);
            xing = view.findViewById(R.id.xingxings);
            rela = view.findViewById(R.id.yonghuRela);
            pingjiatwoRecy = view.findViewById(R.id.pingjiatwoRecy);
        }
    }

    /**
     * Registers the dialog-button callback; a later call replaces the earlier one.
     */
    public void setSetOnItems(SetOnItems setOnItems) {
        this.setOnItems = setOnItems;
    }

    /**
     * Receives the adapter position of the row whose dialog button was tapped.
     */
    public interface SetOnItems {
        void setOns(int position);
    }

}
