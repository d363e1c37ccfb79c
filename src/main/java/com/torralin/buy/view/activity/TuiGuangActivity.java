/*
 * Shows income tabs for one day, built from the year, month, day and suodingUser extras. When
 * suodingUser is "0.0", two tabs are shown; otherwise a third tab with SuoDingUserFragment is
 * added. Every tab fragment receives the same Bundle holding "years", "months" and "days".
 * MyAdapter serves fragments and titles to the ViewPager by index, and the TabLayout mirrors the
 * pager.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.view.fragment.FirendFragment;
import com.torralin.buy.view.fragment.MyShouYiFragment;
import com.torralin.buy.view.fragment.SuoDingUserFragment;

import java.util.ArrayList;
import java.util.List;

public class TuiGuangActivity extends AppCompatActivity {


    @BindView(R.id.tuiguangBack)
    RelativeLayout tuiguangBack;
    @BindView(R.id.tuiguangTablayout)
    TabLayout tuiguangTablayout;
    @BindView(R.id.tuiguangViewPager)
    ViewPager tuiguangViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_guang);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // This extra must be present, since equals is called on it directly below.
        final String suodingUser = intent.getStringExtra("suodingUser");
        String year = intent.getStringExtra("year");
        final String months = intent.getStringExtra("month");
        final String days = intent.getStringExtra("day");
        tuiguangBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


        // The comparison is on text, so only exactly "0.0" picks the two-tab layout; "0" would
        // give three tabs.
        if (suodingUser.equals("0.0")) {
            List<String> list = new ArrayList<>();
            list.add("商家收益");
            list.add("用户收益");


            List<Fragment> fragments = new ArrayList<>();
            Bundle bundle = new Bundle();


            // Values are stored under plural keys, unlike the names of the incoming extras.
            bundle.putString("years", year);
            bundle.putString("months", months);
            bundle.putString("days", days);
            // Fragment.instantiate creates each fragment through its no-argument constructor and
            // attaches the bundle as its arguments.
            MyShouYiFragment myShouYiFragment = (MyShouYiFragment) Fragment.instantiate(this, MyShouYiFragment.class.getName(), bundle);
            FirendFragment firendFragment = (FirendFragment) Fragment.instantiate(this, FirendFragment.class.getName(), bundle);
            fragments.add(myShouYiFragment);
            fragments.add(firendFragment);
            MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager(), list, fragments);
            tuiguangViewPager.setAdapter(myAdapter);
            // setupWithViewPager takes the tab labels from getPageTitle, so titles and fragments
            // must stay in the same order.
            tuiguangTablayout.setupWithViewPager(tuiguangViewPager);
        } else {
            List<String> list = new ArrayList<>();
            list.add("商家收益");
            list.add("用户收益");
            list.add("锁定收益");
            List<Fragment> fragments = new ArrayList<>();
            Bundle bundle = new Bundle();


            bundle.putString("years", year);
            bundle.putString("months", months);
            bundle.putString("days", days);
            MyShouYiFragment myShouYiFragment = (MyShouYiFragment) Fragment.instantiate(this, MyShouYiFragment.class.getName(), bundle);
            FirendFragment firendFragment = (FirendFragment) Fragment.instantiate(this, FirendFragment.class.getName(), bundle);
            SuoDingUserFragment suoDingUserFragment = (SuoDingUserFragment) Fragment.instantiate(this, SuoDingUserFragment.class.getName(), bundle);
            fragments.add(myShouYiFragment);
            fragments.add(firendFragment);
            fragments.add(suoDingUserFragment);
            MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager(), list, fragments);
            tuiguangViewPager.setAdapter(myAdapter);

            tuiguangTablayout.setupWithViewPager(tuiguangViewPager);
        }

    }

    /**
     * Pages index titles and fragments in parallel. getCount follows fragments, so titles needs at
     * least as many entries, which both branches in onCreate provide.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        private List<String> list;
        private List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
            super(fm);
            list = titles;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }
    }
}
