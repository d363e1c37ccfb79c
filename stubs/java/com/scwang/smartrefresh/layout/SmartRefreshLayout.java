// Stand-in for SmartRefreshLayout 1.0: a FrameLayout around one scrolling child. Pulling down
// when the child is at its top, or up when it is at its bottom (only once a load-more listener is
// set), moves the child and shows a text hint in the gap; released past the trigger distance it
// stays open and calls the listener, until finishRefresh/finishLoadmore closes it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, PULLING = 1, REFRESHING = 2, LOADING = 3;
    private final int touchSlop;
    private final float trigger;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true, enableLoadmore;
    private int state = IDLE;
    private float downY, offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        trigger = 60 * density;
        paint.setColor(Color.GRAY);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void setOffset(float y) {
        offset = y;
        View child = content();
        if (child != null) child.setTranslationY(y);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View child = content();
        if (child == null || state == REFRESHING || state == LOADING) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !child.canScrollVertically(-1)
                        || dy < -touchSlop && enableLoadmore && !child.canScrollVertically(1)) {
                    state = PULLING;
                    downY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // a touch that no child took comes here from its start: follow it as the intercept would
        if (state != PULLING) return onInterceptTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float y = (ev.getY() - downY) / 2;
                if (!enableRefresh) y = Math.min(y, 0);
                if (!enableLoadmore) y = Math.max(y, 0);
                setOffset(Math.max(-2 * trigger, Math.min(2 * trigger, y)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= trigger) startRefresh();
                else if (offset <= -trigger) startLoadmore();
                else close();
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        state = REFRESHING;
        setOffset(trigger);
        // With no refresh listener this stub stays refreshing until finishRefresh is called,
        // whereas SmartRefreshLayout closes the header by itself after three seconds.
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        state = LOADING;
        setOffset(-trigger);
        if (loadmoreListener != null) loadmoreListener.onLoadmore(this);
    }

    private void close() {
        state = IDLE;
        // The content snaps back at once in this stub, where SmartRefreshLayout animates it back.
        setOffset(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (offset == 0) return;
        String text;
        if (offset > 0) text = state == REFRESHING ? "正在刷新..." : offset >= trigger ? "释放立即刷新" : "下拉可以刷新";
        else text = state == LOADING ? "正在加载..." : offset <= -trigger ? "释放立即加载" : "上拉加载更多";
        float middle = offset > 0 ? offset / 2 : getHeight() + offset / 2;
        canvas.drawText(text, getWidth() / 2f, middle - (paint.ascent() + paint.descent()) / 2, paint);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a load-more listener also turns pulling up on. */
    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        // In this stub a listener always sets load-more, and a null listener turns it off, even
        // after setEnableLoadmore. SmartRefreshLayout lets a listener only switch load-more on,
        // and not at all once setEnableLoadmore has been called.
        enableLoadmore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enabled) {
        enableLoadmore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state == REFRESHING) close();
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        postDelayed(() -> {
            if (state == LOADING) close();
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }
}
