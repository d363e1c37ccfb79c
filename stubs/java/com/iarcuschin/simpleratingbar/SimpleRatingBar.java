// Stand-in for SimpleRatingBar: five stars drawn as paths, filled in part to show the rating.
// Touching sets whole stars, only once an OnRatingBarChangeListener is set and the bar is not an
// indicator; every change, from touch or setRating, is reported to that listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int numberOfStars = 5;
    private float rating;
    private boolean indicator;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet goes only to View, so layout attributes for star count, colours or rating
     * have no effect here; the library reads them from its own styleable attributes.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fill.setColor(0xffffb400);
        empty.setColor(0xffdddddd);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float value) {
        setRating(value, false);
    }

    private void setRating(float value, boolean fromUser) {
        float r = Math.max(0, Math.min(numberOfStars, value));
        if (r == rating) return;
        rating = r;
        invalidate();
        if (listener != null) listener.onRatingChanged(this, r, fromUser);
    }

    public int getNumberOfStars() {
        return numberOfStars;
    }

    public void setNumberOfStars(int n) {
        numberOfStars = Math.max(1, n);
        rating = Math.min(rating, numberOfStars);
        requestLayout();
        invalidate();
    }

    public boolean isIndicator() {
        return indicator;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        int w = numberOfStars * size + (numberOfStars - 1) * size / 4 + getPaddingLeft() + getPaddingRight();
        int h = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float starSize() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(h, w / (numberOfStars + (numberOfStars - 1) / 4f)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) return;
        float gap = size / 4, top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        star.reset();
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? size / 2 : size / 5;
            float x = (float) (size / 2 + r * Math.cos(a)), y = (float) (size / 2 + r * Math.sin(a) + size * 0.05);
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
        for (int i = 0; i < numberOfStars; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(star, empty);
            float part = Math.max(0, Math.min(1, rating - i));
            if (part > 0) {
                canvas.clipRect(0, 0, size * part, size);
                canvas.drawPath(star, fill);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch changes the rating only once a listener is set, whereas the library lets touch
        // rate whenever the bar is not an indicator.
        if (indicator || listener == null || !isEnabled()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = starSize();
            if (size > 0) {
                float x = event.getX() - getPaddingLeft();
                setRating((float) Math.ceil(x / (size + size / 4)), true);
            }
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
