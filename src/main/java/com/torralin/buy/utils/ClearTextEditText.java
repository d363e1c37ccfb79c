/*
 * EditText with a clear button (a grey circle with a cross, drawn in code) at its right end while
 * it has focus and text; tapping the button empties the field.
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ClearTextEditText extends AppCompatEditText {

    /**
     * A single icon instance, so an identity check (==) tells whether it is the right drawable
     * now.
     */
    private final Drawable clearIcon = new ClearIcon();

    public ClearTextEditText(Context context) {
        this(context, null);
    }

    public ClearTextEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The icon is a square 1.2 times the text size; bounds must be set because
        // setCompoundDrawables uses them as given.
        int size = (int) (getTextSize() * 1.2f);
        clearIcon.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every edit, so the icon appears with the first character and goes
                // with the last.
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state for text from XML; the view is not focused yet, so the icon
        // starts hidden.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        boolean show = isFocused() && length() > 0;
        // Index 2 is the right drawable; it is set only when its visibility changes, and the left,
        // top and bottom ones are kept.
        if ((d[2] == clearIcon) != show) {
            setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // super runs first so that isFocused() inside updateClearIcon sees the new focus state.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only x is tested: a release in the icon-wide strip left of the right padding clears the
        // text, e.g. width 600, padding 20, icon 50 means x of 530 or more. Returning true
        // consumes the touch, so the cursor does not move.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearIcon
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private static class ClearIcon extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // The circle fills the bounds' width; each cross arm reaches 40% of the radius and is
            // a fifth of the radius thick.
            float r = b.width() / 2f;
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            paint.setColor(Color.parseColor("#cccccc"));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(r / 5);
            float o = r * 0.4f;
            canvas.drawLine(cx - o, cy - o, cx + o, cy + o, paint);
            canvas.drawLine(cx - o, cy + o, cx + o, cy - o, paint);
        }

        /**
         * Alpha and colour filter are ignored, so the icon always draws in its fixed colours.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because the corners outside the circle are left see-through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
