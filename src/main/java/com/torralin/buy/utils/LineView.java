/*
 * Line chart of a shop's week income: setXValues gives the labels along the bottom (days),
 * setYValues the amounts, one per label. Draws a y scale from 0 to the largest amount, the line,
 * its points and each amount above its point.
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LineView extends View {

    /**
     * Four bands give five grid lines, labelled 0, max/4, max/2, 3max/4 and max.
     */
    private static final int ROWS = 4;

    /**
     * Never null: both setters turn null into an empty list. The list passed in is kept as is, so
     * later changes to it show on the next draw.
     */
    private List<String> xValues = new ArrayList<>();
    private List<Float> yValues = new ArrayList<>();
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        axisPaint.setColor(Color.parseColor("#dddddd"));
        axisPaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#f9521d"));
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(linePaint.getColor());
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setXValues(List<String> xValues) {
        this.xValues = xValues == null ? new ArrayList<String>() : xValues;
        invalidate();
    }

    public void setYValues(List<Float> yValues) {
        this.yValues = yValues == null ? new ArrayList<Float>() : yValues;
        invalidate();
    }

    private static String format(float value) {
        // Whole numbers print with no decimals, others with two, e.g. 250.0 gives "250" and 62.5
        // gives "62.50".
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.2f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (Float y : yValues) {
            // Null values count as 0 when finding the top of the scale.
            max = Math.max(max, y == null ? 0 : y);
        }
        // With no positive value the scale runs from 0 to 1, which also keeps the divisions by max
        // below from dividing by zero.
        if (max <= 0) {
            max = 1;
        }
        float textHeight = textPaint.getTextSize();
        float labelWidth = 0;
        for (int i = 0; i <= ROWS; i++) {
            // The widest scale label sets the left margin so no label is cut off.
            labelWidth = Math.max(labelWidth, textPaint.measureText(format(max * i / ROWS)));
        }
        float left = getPaddingLeft() + labelWidth + 8 * density;
        float right = getWidth() - getPaddingRight() - 16 * density;
        // Two text heights are kept above for the value labels and below for the day labels.
        float top = getPaddingTop() + textHeight * 2;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 2;

        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= ROWS; i++) {
            // Row i sits i/4 of the way up, e.g. with max 1000 the rows read 0, 250, 500, 750 and
            // 1000.
            float y = bottom - (bottom - top) * i / ROWS;
            canvas.drawLine(left, y, right, y, axisPaint);
            // Adding a third of the text height roughly centres each label on its line.
            canvas.drawText(format(max * i / ROWS), left - 4 * density, y + textHeight / 3, textPaint);
        }

        // The longer list sets the number of slots, so labels and values may differ in length;
        // missing entries are skipped.
        int count = Math.max(xValues.size(), yValues.size());
        if (count == 0) {
            return;
        }
        // Points spread edge to edge; a single point sits in the middle.
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        float startX = count > 1 ? left : (left + right) / 2;
        textPaint.setTextAlign(Paint.Align.CENTER);
        Path path = new Path();
        boolean started = false;
        for (int i = 0; i < count; i++) {
            float x = startX + step * i;
            if (i < xValues.size()) {
                canvas.drawText(xValues.get(i), x, bottom + textHeight * 1.5f, textPaint);
            }
            // A null value is skipped and the path joins its neighbours across the gap.
            if (i < yValues.size() && yValues.get(i) != null) {
                // Example: max 1000 and value 500 put the point halfway between top and bottom.
                float y = bottom - (bottom - top) * yValues.get(i) / max;
                if (started) {
                    path.lineTo(x, y);
                } else {
                    path.moveTo(x, y);
                    started = true;
                }
            }
        }
        canvas.drawPath(path, linePaint);
        // Points and their amounts are drawn after the path so they sit on top of the line.
        for (int i = 0; i < yValues.size(); i++) {
            if (yValues.get(i) != null) {
                float value = yValues.get(i);
                float x = startX + step * i;
                float y = bottom - (bottom - top) * value / max;
                canvas.drawCircle(x, y, 3 * density, pointPaint);
                canvas.drawText(format(value), x, y - textHeight / 2, textPaint);
            }
        }
    }
}
