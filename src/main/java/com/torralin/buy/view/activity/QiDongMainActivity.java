/*
 * Decides on startup between the intro pages and the home screen, using a launch counter stored
 * under "count". When the counter is non-zero it opens HomeMainActivity at once. Otherwise it
 * shows three full-screen images in a ViewPager, where a long enough left swipe on the last page
 * opens LoginActivity. The page listener writes currentPage and the touch listener reads it to
 * know when the last page is showing. Either way the counter is then incremented, so the intro
 * appears only on the first launch.
 */
package com.torralin.buy.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torralin.buy.R;

import java.util.ArrayList;

public class QiDongMainActivity extends AppCompatActivity {

    @BindView(R.id.viewpage)
    ViewPager viewpage;

    private ArrayList<ImageView> imageList;
    /**
     * The length of this array sets both the number of pages and which page counts as last.
     */
    private int[] imageResourceId = {R.mipmap.one, R.mipmap.two, R.mipmap.three};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_dong_main);
        ButterKnife.bind(this);

        imageList = new ArrayList<ImageView>();
        // Assigned before the branch because the increment after the if/else uses it in both
        // cases.
        preferences = getSharedPreferences("count", MODE_PRIVATE);
        int count = preferences.getInt("count", 0);
        // Any non-zero value means the app has been launched before, so the intro is skipped.
        if (count != 0) {
            Intent launchIntent = new Intent(QiDongMainActivity.this, HomeMainActivity.class);
            startActivity(launchIntent);
            finish();
        } else {

            for (int i = 0; i < imageResourceId.length; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setBackgroundResource(imageResourceId[i]);
                imageList.add(imageView);

                ImageView point = new ImageView(this);
                point.setImageResource(R.drawable.shape_point_normal);
                android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    //不是第一个的点，需要设置左边距10px。
                    params.leftMargin = 10;
                }

                point.setLayoutParams(params);

            }


            // MyPagerAdapter serves its pages from the imageList field.
            viewpage.setAdapter(new MyPagerAdapter(imageList));
            viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Records the visible page so the touch listener can tell when the last page
                    // is reached.
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            viewpage.setOnTouchListener(new View.OnTouchListener() {

                // These fields belong to the listener, so the down position survives until the
                // matching up event.
                float startX, endX, startY, endY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            startX = event.getX();
                            startY = event.getY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            //有移动，暂时不做任何操作
                            break;
                        case MotionEvent.ACTION_UP:
                            endX = event.getX();
                            endY = event.getY();

                            //获取屏幕参数
                            WindowManager wm = (WindowManager) getApplicationContext()
                                    .getSystemService(getApplicationContext().WINDOW_SERVICE);
                            Point screenSize = new Point();
                            wm.getDefaultDisplay().getSize(screenSize);
                            int width = screenSize.x;

                            if (currentPage == imageList.size() - 1) {
                                // Only a leftward swipe counts, and width / 4 uses integer
                                // division, e.g. width 1080 gives 270; a swipe from x=900 to x=500
                                // moves 400, which opens login, while a rightward swipe gives a
                                // negative difference and is ignored.
                                if ((startX - endX) > 0 && (startX - endX) >= width / 4) {
                                    goToMainActivity();
                                    // Called right after startActivity so the custom animations
                                    // apply to that switch.
                                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                                }
                            }
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the ViewPager still pages
                    // normally.
                    return false;
                }
            });
        }
        // Runs for new and returning users alike; e.g. the first launch stores 1, and commit
        // writes it synchronously.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("count", ++count);
        edit.commit();
    }


    /**
     * ViewPager当前选中的页面
     */
    private int currentPage;
    private SharedPreferences preferences;


    /**
     * 填充ViewPager页面的适配器
     */
    private class MyPagerAdapter extends PagerAdapter {
        public MyPagerAdapter(ArrayList<ImageView> imageViews) {
        }

        //返回要滑动的VIew的个数
        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key is its ImageView itself, as returned by instantiateItem.
            return view == o;
        }

        //该函数用来实例化界面
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same stored ImageView is added each time its position is shown and removed in
            // destroyItem, so the views are reused rather than recreated.
            container.addView(imageList.get(position));
            return imageList.get(position);
        }

        //销毁对应位置的界面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 跳转到LoginActivity
     */
    private void goToMainActivity() {
        // The intro ends at LoginActivity, and finish removes the intro from the back stack.
        Intent intent = new Intent(QiDongMainActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();

    }
}
