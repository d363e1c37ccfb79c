// Stand-in for the RainViewGroup view: after start() it drops copies of the set image from the
// top at random places and speeds until stop(). The click listener set on the group is called
// with the tapped item (which is then taken away); taps elsewhere pass through to what is below.
package me.xuexuan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

public class RainViewGroup extends FrameLayout {
    private final Random random = new Random();
    private int imgResId;
    private int itemSize;
    private long spawnInterval = 400;
    private boolean running;
    private View.OnClickListener itemClickListener;
    private final Runnable spawn = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            drop();
            postDelayed(this, spawnInterval);
        }
    };

    public RainViewGroup(Context context) {
        this(context, null);
    }

    public RainViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RainViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemSize = (int) (50 * getResources().getDisplayMetrics().density);
    }

    public void setImgResId(int resId) {
        imgResId = resId;
    }

    public void setItemSize(int px) {
        itemSize = px;
    }

    public void setSpawnInterval(long ms) {
        spawnInterval = ms;
    }

    /** Item taps go to this listener; the group itself takes no taps. */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        if (running) return;
        running = true;
        setVisibility(VISIBLE);
        post(spawn);
    }

    public void stop() {
        running = false;
        removeCallbacks(spawn);
        removeAllViews();
    }

    private void drop() {
        if (imgResId == 0 || getWidth() <= 0 || getHeight() <= 0) return;
        final ImageView item = new ImageView(getContext());
        item.setImageResource(imgResId);
        item.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(item, new LayoutParams(itemSize, itemSize));
        item.setTranslationX(random.nextInt(Math.max(1, getWidth() - itemSize)));
        item.setTranslationY(-itemSize);
        item.setRotation(random.nextInt(60) - 30);
        item.setOnClickListener(v -> {
            removeView(v);
            if (itemClickListener != null) itemClickListener.onClick(v);
        });
        // falls in steps of one frame (16 ms) until it has left the view
        final float step = getHeight() * 16f / (2500 + random.nextInt(2500));
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (item.getParent() != RainViewGroup.this) return;
                item.setTranslationY(item.getTranslationY() + step);
                if (item.getTranslationY() < getHeight()) postDelayed(this, 16);
                else removeView(item);
            }
        }, 16);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
