// Stand-in for the WheelPicker library's OptionPicker: a dialog at the bottom of the screen with a
// cancel and a submit button over a framework NumberPicker of the options; submit hands the
// chosen option to the OnOptionPickListener. It uses none of the library's own resources.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public class OptionPicker {
    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }

    private final Activity activity;
    private final String[] options;
    private int cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK, textColor = Color.BLACK;
    private int textSize = 16, selectedIndex;
    private OnOptionPickListener listener;
    private Dialog dialog;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options == null ? new String[0] : options;
    }

    public OptionPicker(Activity activity, List<String> options) {
        this(activity, options == null ? null : options.toArray(new String[0]));
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** In sp. */
    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Always the local path here; the library prefers a compressed or edited copy.
     */
    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void show() {
        if (options.length == 0) return;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        final NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(0);
        wheel.setMaxValue(options.length - 1);
        wheel.setDisplayedValues(options);
        wheel.setValue(Math.max(0, Math.min(options.length - 1, selectedIndex)));
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The colour and size reach the wheel's text only from Android 10 (API 29), where
        // NumberPicker gained setTextColor and setTextSize. On older devices the options show in
        // the framework's default style, whereas the library's own wheel draws them as set.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColor);
            wheel.setTextSize(textSize * activity.getResources().getDisplayMetrics().scaledDensity);
        }
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消", cancelTextColor, pad);
        TextView submit = button("确定", submitTextColor, pad);
        View gap = new View(activity);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            selectedIndex = wheel.getValue();
            dialog.dismiss();
            if (listener != null) listener.onOptionPicked(options[selectedIndex]);
        });
        dialog.show();
    }

    private TextView button(String text, int color, int pad) {
        TextView b = new TextView(activity);
        b.setText(text);
        b.setTextColor(color);
        b.setTextSize(textSize);
        b.setPadding(pad, pad, pad, pad);
        return b;
    }
}
