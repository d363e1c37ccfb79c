/*
 * Shows three fixed drawable images in a swipeable ViewPager. onCreate wraps each resource id in a
 * new ImageView and stores it in imageList, then installs the inner adapter, which reads that same
 * list. Because of this, the list must be filled before setAdapter runs. A page-change listener
 * records the index of the selected page.
 */
package com.torralin.buy.view.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;

import java.util.ArrayList;

public class BigImageMainActivity extends AppCompatActivity{

    /**
     * Each entry becomes one page, so the array length sets the page count, here three.
     */
    private int[] imageResourceId = new int[] { R.mipmap.tu, R.mipmap.tu, R.mipmap.tu }; //存放轮播图片id的数组
    private ArrayList<ImageView> imageList = new ArrayList<ImageView>(); //存放轮播图片对象的集合

    private int currentPage; //当前选中页的位置

    @BindView(R.id.vewPag)
    ViewPager vewPag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image_main);
        ButterKnife.bind(this);

        //初始化轮播图片对象
        for (int i = 0; i < imageResourceId.length; i++) {
            ImageView image = new ImageView(this);
            // The drawable is set as the background, so it is stretched to the view's bounds
            // instead of being scaled as image content.
            image.setBackgroundResource(imageResourceId[i]);
            imageList.add(image);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                layoutParams.leftMargin = 10;
            }

        }

        // The adapter is created after the loop, so getCount already sees all three views when the
        // pager first queries it.
        vewPag.setAdapter(new BigImageMainActivity.MyPagerAdapter(imageList));

        vewPag.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the index of the last selected page, which ranges from 0 to
                // imageList.size() - 1.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private class MyPagerAdapter extends PagerAdapter {
        public MyPagerAdapter(ArrayList<ImageView> imageList) {
        }

        @Override
        public int getCount() {
            // Reads the activity's imageList field directly, so the page count follows that list.
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        /**
         * 用于初始化一个pager
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same ImageView instance is reused for its position. destroyItem must remove it
            // before it can be added again, because a view can have only one parent.
            container.addView(imageList.get(position));
            return imageList.get(position);
        }

        /**
         * 移除一个pager
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
