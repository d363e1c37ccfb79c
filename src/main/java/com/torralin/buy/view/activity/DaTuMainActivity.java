/*
 * Shows a swipeable gallery of images whose string entries come from the launching Intent under
 * the key tu, starting at the position under weizhi. weizhi defaults to 0 when absent. Pages are
 * supplied by PhotoPagerAdapter through the support fragment manager, inside the ViewPagerFixed
 * view from the layout.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;
import com.torralin.buy.utils.ViewPagerFixed;
import com.torralin.buy.view.adapter.PhotoPagerAdapter;

import java.util.ArrayList;

public class DaTuMainActivity extends AppCompatActivity {

    @BindView(R.id.viewpash)
    ViewPagerFixed viewpash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_da_tu_main);

        ButterKnife.bind(this);
        Intent intent=getIntent();
        ArrayList<String> imageUrls = intent.getStringArrayListExtra("tu");
        int weizhi = intent.getIntExtra("weizhi", 0);
         PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), imageUrls);
        viewpash.setAdapter(photoPagerAdapter);
        // setCurrentItem runs after setAdapter so the pager knows the page count. ViewPager clamps
        // an out-of-range index into that range.
        viewpash.setCurrentItem(weizhi);

        viewpash.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override


            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
