// Stand-in for the XBanner view: a support ViewPager of ImageViews, one per data item, filled by
// the caller's XBannerAdapter.loadBanner, with a row of dots under it. Taps reach the
// OnItemClickListener; while attached it turns pages every few seconds (each turn taking the page
// change duration), wrapping at the end, and holds still while touched or after stopAutoPlay.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final LinearLayout dots;
    private final List<Object> data = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener clickListener;
    private int interval = 5000;
    private int pageChangeDuration = 800;
    private boolean autoPlay = true, touching;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1 && !touching) pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size(), true);
            schedule();
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        int pad = dp(8);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
        useDuration();
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The models to show; tips (captions) are kept but not drawn. */
    public void setData(List<?> models, List<String> tips) {
        data.clear();
        if (models != null) data.addAll(models);
        refresh();
    }

    public void setmAdapter(XBannerAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setPageChangeDuration(int ms) {
        pageChangeDuration = ms;
        useDuration();
    }

    public void setAutoPlayTime(int ms) {
        interval = ms;
    }

    public void startAutoPlay() {
        autoPlay = true;
        schedule();
    }

    public void stopAutoPlay() {
        autoPlay = false;
        removeCallbacks(turn);
    }

    public ViewPager getViewPager() {
        return pager;
    }

    private void schedule() {
        removeCallbacks(turn);
        if (autoPlay && data.size() > 1 && isAttachedToWindow()) postDelayed(turn, interval);
    }

    /** ViewPager has no public setting for the smooth-scroll time, so its scroller is swapped for one with a fixed duration. */
    private void useDuration() {
        try {
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            f.set(pager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, pageChangeDuration);
                }
            });
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // keeps ViewPager's own duration
        }
    }

    private void refresh() {
        pager.setAdapter(new Pages());
        dots.removeAllViews();
        for (int i = 0; data.size() > 1 && i < data.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            dots.addView(dot, lp);
        }
        markDot(0);
        schedule();
    }

    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? 0xffffffff : 0x80ffffff);
            dots.getChildAt(i).setBackground(d);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) touching = true;
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final Object model = data.get(position);
            if (adapter != null) adapter.loadBanner(XBanner.this, model, view, position);
            view.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onItemClick(XBanner.this, model, v, position);
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
