/*
 * Lets each row of a RecyclerView slide left to uncover a delete button at its right edge, then
 * snap fully open or shut. onTouchEvent picks the row and measures the button on DOWN, scrolls
 * that row's LinearLayout on MOVE, and starts a Scroller snap on UP, reporting a plain tap as a
 * click. computeScroll plays the snap frame by frame and then settles mMenuState. Only one row is
 * tracked at a time, through mItemLayout, mMaxLength and mPosition set at DOWN.
 * onScrollStateChanged supplies isDragging so that a list drag is not taken for a tap.
 */
package com.torralin.buy.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

public class ReftSwipeMenuRecyclersView extends RecyclerView {

    private OnItemActionListener mListener;

    private  int mMenuState;//0：关闭 1：将要关闭 2：打开  3：将要打开
    private static int MENU_CLOSED = 0;
    private static int MENU_WILL_CLOSED = 1;
    private static int MENU_OPEN = 2;
    private static int MENU_WILL_OPEN = 3;
    /**
     * 默认持续时间
     */
    private static final int DEFAULT_DURATION = 200;

    /**
     * Finger position from the previous handled event; MOVE measures its deltas from it, and the
     * early returns in MOVE leave it unchanged.
     */
    private int mLastX;
    private int mLastY;

    private Scroller mScroller;
    /**
     * Set from onScrollStateChanged; an UP that ends a list drag is not reported as a click.
     */
    private boolean isDragging;
    private boolean isItemMoving;
    /**
     * Width of the row's delete button, read at DOWN; the row's horizontal scroll is kept within
     * 0..mMaxLength.
     */
    private int mMaxLength;
    private int mPosition;

    /**
     * Set only when UP starts a snap, so computeScroll settles mMenuState once, when the Scroller
     * finishes, rather than on every idle frame.
     */
    private boolean isStartScroll;
    //itemView
    private LinearLayout mItemLayout;
    private TextView tvDelete;

    public ReftSwipeMenuRecyclersView(Context context) {
        this(context, null);
    }

    public ReftSwipeMenuRecyclersView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReftSwipeMenuRecyclersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context, new LinearInterpolator());//初始化弹性滚动
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A tap while a menu is open or animating only closes it: OPEN animates back by
                // -mMaxLength to 0 and is marked closed at once, while the WILL_ states are left
                // as they are. Returning false on DOWN means this view gets no more events of the
                // gesture, so nothing is dragged or clicked.
                if (mMenuState != MENU_CLOSED) {
                    //关闭菜单
                    if (mMenuState == MENU_OPEN){
                        mScroller.startScroll(mItemLayout.getScrollX(), 0, -mMaxLength, 0, DEFAULT_DURATION);//调用该方法后一定要调用invalidate()
                        invalidate();
                        mMenuState = MENU_CLOSED;
                    }
                    return false;
                }
                View childView = findChildViewUnder(x, y);//寻找EVENT所在的VIEW
                if (childView == null) {
                    return false;
                }
                ViewHolder holder = getChildViewHolder(childView);
                mPosition = holder.getAdapterPosition();//索引index
                // Any adapter's rows (YwyAdapter, MyHouseAdapter, CarlistAdapter): the sliding
                // layout is the row's LinearLayout, and its last child is the delete button.
                mItemLayout = findMenuLayout(holder.itemView);
                View last = mItemLayout == null ? null : mItemLayout.getChildAt(mItemLayout.getChildCount() - 1);
                if (!(last instanceof TextView)) {
                    mItemLayout = null;
                    return false;
                }
                tvDelete = (TextView) last;
                // Read at touch time, so the button must already be laid out; a width of 0 pins
                // every move at 0 and the row never slides.
                mMaxLength = tvDelete.getWidth();
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (mItemLayout == null) {
                    break;
                }
                // deltaX is positive when the finger moves left, which raises scrollX and uncovers
                // the button; e.g. scrollX 40, 15 px left, mMaxLength 200 gives toScrollX 55 and
                // scrollBy(15).
                int deltaX = mLastX - x;
                int deltaY = mLastY - y;

                int scrollX = mItemLayout.getScrollX();
                //快速滑动 deltaY应该小于deltaX
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    isItemMoving = true;
                    int toScrollX = scrollX + deltaX;//滑动后
                    //左边越界
                    if (toScrollX <= 0) {
                        mItemLayout.scrollTo(0, 0);
                        return false;
                    }
                    //右边越界
                    if (toScrollX >= mMaxLength) {
                        mItemLayout.scrollTo(mMaxLength, 0);
                        return false;
                    }

                    mItemLayout.scrollBy(deltaX, 0);//sx,sy当从坐 标（0，0）开始移动到指定位置时的偏移量

                } else if (Math.abs(deltaX)>30){
                    return true;
                }
                // Once a horizontal swipe has begun, later moves are kept from RecyclerView so the
                // list does not scroll under the finger.
                if (isItemMoving) {
                    mLastX = x;
                    mLastY = y;
                    return true;
                }
            }
            break;
            case MotionEvent.ACTION_UP:{
                if (mItemLayout == null) {
                    break;
                }

                if (!isItemMoving && !isDragging){
                    if (mListener != null){
                        mListener.OnItemClick(mPosition);
                    }
                }

                isItemMoving = false;
                //手指抬起的时候根据ITEM伸出的长度判断是否需要回弹
                int scrollX = mItemLayout.getScrollX();
                int deltaX = 0;//需要滑动的距离
                // Snaps to the nearer end: with mMaxLength 200, scrollX 120 moves +80 toward open,
                // scrollX 60 moves -60 toward closed; a plain tap at 0 starts a zero-length snap.
                if (scrollX >= mMaxLength/2){
                    deltaX = mMaxLength - scrollX;
                    mMenuState = MENU_WILL_OPEN;
                } else if (scrollX < mMaxLength/2){
                    deltaX = -scrollX;
                    mMenuState = MENU_WILL_CLOSED;
                }
                mScroller.startScroll(scrollX, 0, deltaX, 0, DEFAULT_DURATION);
                isStartScroll = true;
                invalidate();
            }
            break;
        }
        mLastX = x;
        mLastY = y;
        return super.onTouchEvent(e);
    }


    @Override
    public void computeScroll() {
        //判断Scroller是否执行完毕：
        if (mScroller.computeScrollOffset()) {
            mItemLayout.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            //通知View重绘-invalidate()->onDraw()->computeScroll()
            invalidate();
        } else if (isStartScroll) {
            isStartScroll = false;
            if (mMenuState == MENU_WILL_CLOSED){
                mMenuState = MENU_CLOSED;
            }
            if (mMenuState == MENU_WILL_OPEN){
                mMenuState = MENU_OPEN;
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        isDragging = (state == RecyclerView.SCROLL_STATE_DRAGGING); // 判断用户是否有拖动事件
    }

    /**
     * Rows inflated without a parent (all three adapters do so) would otherwise only wrap their
     * content; a swipe row must be as wide as the list to keep its delete button out of sight.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** The row itself when it is a LinearLayout, else the first LinearLayout inside it. */
    private static LinearLayout findMenuLayout(View view) {
        if (view instanceof LinearLayout) {
            return (LinearLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first, so the first match in child order wins; e.g. a FrameLayout row holding
            // a LinearLayout yields that child, and a row with none yields null, which makes DOWN
            // abandon the gesture.
            for (int i = 0; i < group.getChildCount(); i++) {
                LinearLayout found = findMenuLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    //点击事件回调
    public void setOnItemActionListener(OnItemActionListener l) {
        mListener = l;
    }
}
