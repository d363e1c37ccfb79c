/*
 * Entry for the 6-digit SMS code: a number field drawn as six boxes with one digit each.
 * OnNumberInputListener hears onInputIng() while digits are missing and onInputFinish() once all
 * six are in; getInputCode() returns the digits typed so far ("" when none).
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class NumberCodeView extends EditText {

    private static final int COUNT = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnNumberInputListener onNumberInputListener;

    public NumberCodeView(Context context) {
        this(context, null);
    }

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The number keyboard and the length filter cap the text at six digits, so onInputFinish
        // fires only at exactly six.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        // The hidden cursor and no long press leave only the boxes to interact with, without
        // selection handles or a text menu.
        setCursorVisible(false);
        setLongClickable(false);
        // A transparent background leaves only the drawn boxes visible.
        setBackgroundColor(Color.TRANSPARENT);
        // 44dp keeps room for the boxes when the layout gives little height.
        setMinHeight((int) (44 * density));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        digitPaint.setColor(Color.parseColor("#333333"));
        digitPaint.setTextAlign(Paint.Align.CENTER);
        digitPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including deletion and setText; without a listener
                // nothing happens.
                if (onNumberInputListener == null) {
                    return;
                }
                // Going from six digits back to five calls onInputIng again.
                if (s.length() == COUNT) {
                    onNumberInputListener.onInputFinish();
                } else {
                    onNumberInputListener.onInputIng();
                }
            }
        });
    }

    public String getInputCode() {
        return getText().toString();
    }

    public void setOnNumberInputListener(OnNumberInputListener onNumberInputListener) {
        this.onNumberInputListener = onNumberInputListener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // digits are only added or removed at the end
        CharSequence text = getText();
        // Any cursor move away from the end is sent back there; setSelection calls this method
        // again with the end position, which then reaches super. The null check covers calls made
        // before the text exists.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // the typed text itself is not drawn; each digit goes into its own box
        String code = getInputCode();
        float gap = 8 * getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Side is the largest square that fits six across with five gaps and also fits the height.
        // Example: width 340 and gap 8 give (340 - 40) / 6 = 50, but height 44 makes side 44.
        float side = Math.min((width - gap * (COUNT - 1)) / COUNT, height);
        // The leftover width is split evenly so the row is centred; in the example (340 - 264 -
        // 40) / 2 = 18.
        float left = getPaddingLeft() + (width - side * COUNT - gap * (COUNT - 1)) / 2;
        float top = getPaddingTop() + (height - side) / 2;
        for (int i = 0; i < COUNT; i++) {
            box.set(left, top, left + side, top + side);
            // Insetting by half the stroke keeps the outline inside the square.
            box.inset(boxPaint.getStrokeWidth() / 2, boxPaint.getStrokeWidth() / 2);
            // The box for the next digit is highlighted while focused; once six are typed no box
            // matches, so none is.
            boxPaint.setColor(Color.parseColor(i == code.length() && isFocused() ? "#f9521d" : "#cccccc"));
            canvas.drawRoundRect(box, side / 10, side / 10, boxPaint);
            if (i < code.length()) {
                // Ascent is negative, so this puts the baseline where the digit is centred
                // vertically in its box.
                float baseline = box.centerY() - (digitPaint.descent() + digitPaint.ascent()) / 2;
                canvas.drawText(code.substring(i, i + 1), box.centerX(), baseline, digitPaint);
            }
            left += side + gap;
        }
    }

    public interface OnNumberInputListener {

        void onInputFinish();

        void onInputIng();
    }
}
