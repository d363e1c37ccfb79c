/*
 * Bank-card number field: takes digits only (at most 19) and shows them in groups of four,
 * "6222 0000 1111 2222"; getText() holds the spaces, so callers strip them for the plain number.
 * Deleting a group space with backspace deletes the digit before it.
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

public class CardInputEditText extends AppCompatEditText {

    /**
     * With a space after every four digits, 19 digits take 19 + (19 - 1) / 4 = 23 characters, the
     * LengthFilter limit.
     */
    private static final int MAX_DIGITS = 19;

    /**
     * True while the watcher edits the text itself, so its own replace and delete are not
     * processed again.
     */
    private boolean formatting;
    /**
     * Index of the digit to remove after a group space was backspaced, or -1 when none is pending.
     */
    private int deleteDigitAt = -1;

    public CardInputEditText(Context context) {
        this(context, null);
    }

    public CardInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Spaces are accepted as typed input; the regrouping below drops or moves any the user
        // places.
        setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + (MAX_DIGITS - 1) / 4)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // One space removed with nothing inserted counts as a backspace over a group
                // space: in "1234 5", deleting index 4 marks index 3, the '4', for removal.
                boolean spaceDeleted = !formatting && count == 1 && after == 0 && s.charAt(start) == ' ';
                deleteDigitAt = spaceDeleted && start > 0 ? start - 1 : -1;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                formatting = true;
                // Without this the regrouping would put the deleted space straight back, so
                // backspace would seem to do nothing.
                if (deleteDigitAt >= 0 && deleteDigitAt < s.length()) {
                    s.delete(deleteDigitAt, deleteDigitAt + 1);
                }
                deleteDigitAt = -1;
                // Counts the digits left of the cursor so the cursor can go back after the same
                // digit once the spaces have moved.
                int cursor = getSelectionEnd();
                int digitsBeforeCursor = 0;
                StringBuilder digits = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    // Non-digits are dropped and any digit after the nineteenth is ignored.
                    if (c >= '0' && c <= '9' && digits.length() < MAX_DIGITS) {
                        digits.append(c);
                        if (i < cursor) {
                            digitsBeforeCursor++;
                        }
                    }
                }
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // The text is replaced only when it differs, so an edit that is already well
                // grouped keeps its cursor as it is.
                if (!grouped.toString().contentEquals(s)) {
                    s.replace(0, s.length(), grouped);
                    // The cursor goes after n digits plus one space per full group before them: n
                    // = 5 gives 5 + 1 = 6, just after "1234 5"; n = 4 gives 4, before the space.
                    int position = digitsBeforeCursor + (digitsBeforeCursor > 0 ? (digitsBeforeCursor - 1) / 4 : 0);
                    setSelection(Math.min(position, s.length()));
                }
                formatting = false;
            }
        });
    }
}
