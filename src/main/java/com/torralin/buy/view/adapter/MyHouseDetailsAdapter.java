/*
 * Backs a RecyclerView in a firm's detail screen with one row per String in the list. Each row is
 * inflated from myhousedetails_item and holds a title, a course text, a date, an image, a
 * RatingBar and a nested RecyclerView. The holder resolves these child views once per inflated
 * row.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torralin.buy.R;

import java.util.List;

public class MyHouseDetailsAdapter extends RecyclerView.Adapter<MyHouseDetailsAdapter.Holder> {
    private List<String> list;
    private Context context;
        public MyHouseDetailsAdapter(List<String> list, Context context) {
            this.list = list;
            this.context = context;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.myhousedetails_item, null);
            Holder holder=new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count follows the constructor's list, so the number of strings alone decides how
        // many rows appear.
        return list.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        private final TextView couese;
        private final TextView date;
        private final ImageView img;
        private final TextView title;
        private final RatingBar pingfenRating;
        private final RecyclerView recy;

        /**
         * Each id is looked up once when the row is inflated, so later binds can reuse the
         * references. An id missing from myhousedetails_item leaves its field null.
         */
        public Holder(View view) {
            super(view);

            couese = view.findViewById(R.id.houseDetailsCourse);
            date = view.findViewById(R.id.houseDetailsDate);
            img = view.findViewById(R.id.houseDetailsImg);
            title = view.findViewById(R.id.houseDetailsTitle);
            pingfenRating = view.findViewById(R.id.pingfenRating);
            recy = view.findViewById(R.id.pingfenTuRecy);

        }
    }
}
