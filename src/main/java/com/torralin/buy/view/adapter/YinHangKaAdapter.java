/*
 * Binds a list of account entries into bank-card rows. Each row shows the account number broken
 * into spaced digit groups, a line with the account type and name, the bank name, and two
 * background images picked by matching the bank name. The digit groups are kept in fields shared
 * by every bind, so each length branch clears them before rebuilding. A tap on a row passes its
 * bound position to the YinHangKaClick that the host registers with setYinHangKaClick.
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
import com.torralin.buy.model.bean.GetAccountListBean;

import java.util.List;

public class YinHangKaAdapter extends RecyclerView.Adapter<YinHangKaAdapter.Holder> {

    /**
     * Held by reference, not copied, and getItemCount reads its size on each call, so edits to the
     * caller's list appear once the host notifies the adapter.
     */
    private List<GetAccountListBean.DataBean> list;
    private Context context;
    /**
     * Digit-group buffers kept across binds instead of as locals. Each length branch empties the
     * ones it appends to, because otherwise this row's digits would be added after the previous
     * row's.
     */
    private String one = "", two = "", three = "", four = "", five = "", sum = "";
    /**
     * Read only when a row is tapped, so it can be registered after binding but must be set before
     * the first tap.
     */
    private YinHangKaClick yinHangKaClick;

    public YinHangKaAdapter(List<GetAccountListBean.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the adapter's context with no parent view. The Holder then looks up its
        // five child views once, so binds reuse them.
        View view = LayoutInflater.from(context).inflate(R.layout.yinhang_item, null);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Show the card number split into groups of four digits
        String yinhagkahao = list.get(position).getAccountNumber();
        // A 16-character number fills four groups of four. The four length branches differ only in
        // how far the fifth group reaches.
        if (yinhagkahao.length() == 16) {
            one = "";
            two = "";
            three = "";
            four = "";
            sum = "";
            // The label is set on every pass, not once at the end, so the text left showing is the
            // one built on the final pass, when all groups are complete.
            for (int i = 0; i < yinhagkahao.length(); i++) {
                if (i >= 0 && i <= 3) {
                    char digit = yinhagkahao.charAt(i);
                    one += digit;
                } else if (i >= 4 && i <= 7) {
                    char digit = yinhagkahao.charAt(i);
                    two += digit;
                } else if (i >= 8 && i <= 11) {
                    char digit = yinhagkahao.charAt(i);
                    three += digit;
                } else if (i >= 12 && i <= 15) {
                    char digit = yinhagkahao.charAt(i);
                    four += digit;
                }

                // Example: "1234567812345678" becomes "1234 5678  1234 5678 ", with two spaces
                // between the second and third groups and a trailing space.
                String formatted = one + " " + two + "  " + three + " " + four + " ";
                holder.hahao.setText(formatted);
            }
        } else if (yinhagkahao.length() == 19) {
            sum = "";
            one = "";
            two = "";
            three = "";
            four = "";
            five = "";
            for (int i = 0; i < yinhagkahao.length(); i++) {
                if (i >= 0 && i <= 3) {
                    char digit = yinhagkahao.charAt(i);
                    one += digit;
                } else if (i >= 4 && i <= 7) {
                    char digit = yinhagkahao.charAt(i);
                    two += digit;
                } else if (i >= 8 && i <= 11) {
                    char digit = yinhagkahao.charAt(i);
                    three += digit;
                } else if (i >= 12 && i <= 15) {
                    char digit = yinhagkahao.charAt(i);
                    four += digit;
                } else if (i >= 16 && i <= 19) {
                    char digit = yinhagkahao.charAt(i);
                    five += digit;
                }
                String formatted = one + " " + two + "  " + three + " " + four + " " + five;
                holder.hahao.setText(formatted);
            }
        } else if (yinhagkahao.length() == 17) {
            sum = "";
            one = "";
            two = "";
            three = "";
            four = "";
            five = "";
            for (int i = 0; i < yinhagkahao.length(); i++) {
                if (i >= 0 && i <= 3) {
                    char digit = yinhagkahao.charAt(i);
                    one += digit;
                } else if (i >= 4 && i <= 7) {
                    char digit = yinhagkahao.charAt(i);
                    two += digit;
                } else if (i >= 8 && i <= 11) {
                    char digit = yinhagkahao.charAt(i);
                    three += digit;
                } else if (i >= 12 && i <= 15) {
                    char digit = yinhagkahao.charAt(i);
                    four += digit;
                } else if (i >= 16 && i <= 17) {
                    char digit = yinhagkahao.charAt(i);
                    five += digit;
                }
                String formatted = one + " " + two + "  " + three + " " + four + " " + five;
                holder.hahao.setText(formatted);
            }
        } else if (yinhagkahao.length() == 18) {
            sum = "";
            one = "";
            two = "";
            three = "";
            four = "";
            five = "";
            for (int i = 0; i < yinhagkahao.length(); i++) {
                if (i >= 0 && i <= 3) {
                    char digit = yinhagkahao.charAt(i);
                    one += digit;
                } else if (i >= 4 && i <= 7) {
                    char digit = yinhagkahao.charAt(i);
                    two += digit;
                } else if (i >= 8 && i <= 11) {
                    char digit = yinhagkahao.charAt(i);
                    three += digit;
                } else if (i >= 12 && i <= 15) {
                    char digit = yinhagkahao.charAt(i);
                    four += digit;
                } else if (i >= 16 && i <= 18) {
                    char digit = yinhagkahao.charAt(i);
                    five += digit;
                }
                String formatted = one + " " + two + "  " + three + " " + four + " " + five;
                holder.hahao.setText(formatted);
            }
        } else {
            holder.hahao.setText(yinhagkahao);
        }

        // Joins type and name with a spaced bar, so type "A" and name "B" display as "A | B".
        holder.yhName.setText(list.get(position).getAccountType() + " | " + list.get(position).getAccountName());
        holder.yhType.setText(list.get(position).getBank());
        // The bank name is matched exactly against eleven fixed names. Each match sets a
        // bank-specific pair of drawables on the tu layout and the biao image. A name that matches
        // none, even through an extra space, leaves both backgrounds as the recycled view last had
        // them.
        String bank = list.get(position).getBank();
        if (bank.equals("农业银行")) {
            holder.tu.setBackgroundResource(R.mipmap.nongye);
            holder.biao.setBackgroundResource(R.mipmap.nongyebiao);
        } else if (bank.equals("中信银行")) {
            holder.tu.setBackgroundResource(R.mipmap.zhongxin);
            holder.biao.setBackgroundResource(R.mipmap.zhongxinbiao);
        } else if (bank.equals("招商银行")) {
            holder.tu.setBackgroundResource(R.mipmap.zhaoshang);
            holder.biao.setBackgroundResource(R.mipmap.zhaoshangbiao);
        } else if (bank.equals("邮政银行")) {
            holder.tu.setBackgroundResource(R.mipmap.youzheng);
            holder.biao.setBackgroundResource(R.mipmap.youzhengbiao);
        } else if (bank.equals("浦发银行")) {
            holder.tu.setBackgroundResource(R.mipmap.pufa);
            holder.biao.setBackgroundResource(R.mipmap.pufabiao);
        } else if (bank.equals("交通银行")) {
            holder.tu.setBackgroundResource(R.mipmap.jiaotong);
            holder.biao.setBackgroundResource(R.mipmap.jiaotongbiao);
        } else if (bank.equals("建设银行")) {
            holder.tu.setBackgroundResource(R.mipmap.jianshe);
            holder.biao.setBackgroundResource(R.mipmap.jianshebiao);
        } else if (bank.equals("广发银行")) {
            holder.tu.setBackgroundResource(R.mipmap.guangfa);
            holder.biao.setBackgroundResource(R.mipmap.guangfabiao);
        } else if (bank.equals("工商银行")) {
            holder.tu.setBackgroundResource(R.mipmap.gongshang);
            holder.biao.setBackgroundResource(R.mipmap.gongshangbiao);
        } else if (bank.equals("中国银行")) {
            holder.tu.setBackgroundResource(R.mipmap.china);
            holder.biao.setBackgroundResource(R.mipmap.chinabiao);
        } else if (bank.equals("民生银行")) {
            holder.tu.setBackgroundResource(R.mipmap.minsheng);
            holder.biao.setBackgroundResource(R.mipmap.minshengbiao);
        }
        // A new listener is attached on every bind, so a recycled row reports the position it was
        // most recently bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yinHangKaClick.yinhangkas(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the number, name and bank-name text views, plus the two views whose backgrounds carry
     * the bank images. All five ids are looked up in yinhang_item.
     */
    class Holder extends RecyclerView.ViewHolder {

        private final TextView hahao;
        private final TextView yhName;
        private final TextView yhType;
        private final ImageView biao;
        private final RelativeLayout tu;

        public Holder(View itemView) {
            super(itemView);
            hahao = itemView.findViewById(R.id.yhKh);
            yhName = itemView.findViewById(R.id.yhName);
            yhType = itemView.findViewById(R.id.yhType);
            biao = itemView.findViewById(R.id.yinhangbiao);
            tu = itemView.findViewById(R.id.yinhangtu);
        }
    }

    /**
     * Replaces any earlier callback. Every row reads this field when tapped, so rows bound before
     * this call still use the new callback.
     */
    public void setYinHangKaClick(YinHangKaClick yinHangKaClick) {
        this.yinHangKaClick = yinHangKaClick;
    }

    public interface YinHangKaClick {
        void yinhangkas(int pos);
    }
}
