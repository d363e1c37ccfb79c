/*
 * Overlay for CameraSurfaceView: darkens everything outside a centred card-shaped frame (ID card
 * proportions, 85.6 x 54), marks the frame's corners and asks for the document to be put inside.
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CameraTopRectView extends View {

    /**
     * Width over height of the card, about 1.585.
     */
    private static final float CARD_RATIO = 85.6f / 54f;

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();

    public CameraTopRectView(Context context) {
        this(context, null);
    }

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Alpha 0x99 is 153 of 255, so the mask is about 60% opaque black.
        maskPaint.setColor(Color.parseColor("#99000000"));
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // The frame takes 85% of the width unless that makes it taller than 70% of the height: on
        // 1080x1920 that is 918 x 579, well under 1344, so the width rule holds.
        float frameWidth = w * 0.85f;
        float frameHeight = frameWidth / CARD_RATIO;
        if (frameHeight > h * 0.7f) {
            frameHeight = h * 0.7f;
            frameWidth = frameHeight * CARD_RATIO;
        }
        // Centred and rounded to whole pixels; the RectF field is reused so onDraw does not
        // allocate a new one.
        frame.set(Math.round((w - frameWidth) / 2), Math.round((h - frameHeight) / 2),
                Math.round((w + frameWidth) / 2), Math.round((h + frameHeight) / 2));

        // Four strips (top, bottom, left, right) darken everything around the frame and leave its
        // inside clear, with no clipping needed.
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);

        // Each corner is two strokes a tenth of the frame width long, four floats per stroke, 32
        // floats in all.
        float len = frameWidth / 10;
        float[] lines = {
                frame.left, frame.top, frame.left + len, frame.top, frame.left, frame.top, frame.left, frame.top + len,
                frame.right, frame.top, frame.right - len, frame.top, frame.right, frame.top, frame.right, frame.top + len,
                frame.left, frame.bottom, frame.left + len, frame.bottom, frame.left, frame.bottom, frame.left, frame.bottom - len,
                frame.right, frame.bottom, frame.right - len, frame.bottom, frame.right, frame.bottom, frame.right, frame.bottom - len
        };
        canvas.drawLines(lines, cornerPaint);
        // The hint is drawn centred, two text heights below the frame's bottom edge.
        canvas.drawText("请将证件放入框内，并对齐四周边框", w / 2f, frame.bottom + textPaint.getTextSize() * 2, textPaint);
    }
}
