// Stand-in for Android-PickerView's time picker: a dialog at the bottom of the screen with a
// cancel and a submit button over one framework NumberPicker per shown field. Hidden fields keep
// the starting date's values (now, unless the builder set one); submit hands the date to the
// listener, with the wheel row as the view.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar date;
    private Dialog dialog;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
    }

    public void setDate(Calendar date) {
        if (date != null) this.date.setTimeInMillis(date.getTimeInMillis());
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        final LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker[] pickers = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            NumberPicker p = new NumberPicker(context);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            // The year wheel is fixed at 1900 to 2100, and nothing here can change that range,
            // while the library's builder lets a start and end date be set.
            p.setMinValue(i == 0 ? 1900 : i <= 2 ? 1 : 0);
            p.setMaxValue(i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? date.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59);
            p.setValue(value);
            p.setOnValueChangedListener((picker, oldVal, newVal) -> fitDays(pickers));
            pickers[i] = p;
            wheels.addView(p);
            TextView unit = new TextView(context);
            unit.setText(UNITS[i]);
            unit.setPadding(0, 0, pad / 2, 0);
            wheels.addView(unit);
        }
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消", pad);
        TextView submit = button("确定", pad);
        bar.addView(cancel);
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The picker always opens as a separate Dialog here, whereas the library by default lays
        // its view over the activity's own window at the bottom.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar c = (Calendar) date.clone();
            c.set(Calendar.DAY_OF_MONTH, 1);
            for (int i = 0; i < 6; i++) {
                if (pickers[i] != null && i != 2) c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
            int day = pickers[2] != null ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            date.setTimeInMillis(c.getTimeInMillis());
            dialog.dismiss();
            if (listener != null) listener.onTimeSelect(c.getTime(), wheels);
        });
        dialog.show();
    }

    /** Keeps the day wheel within the chosen month's length. */
    private void fitDays(NumberPicker[] pickers) {
        if (pickers[2] == null) return;
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (pickers[0] != null) c.set(Calendar.YEAR, pickers[0].getValue());
        if (pickers[1] != null) c.set(Calendar.MONTH, pickers[1].getValue() - 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private TextView button(String text, int pad) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextSize(16);
        b.setTextColor(0xff057dff);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }
}
