// Stand-in for the MMAlertDialog helper: a framework AlertDialog with a title, a message and
// up to two buttons (a null label leaves that button out).
package com.mumu.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class MMAlertDialog {
    private MMAlertDialog() {
    }

    public static AlertDialog showDialog(Context context, String title, String message, String negativeText,
                                         String positiveText, boolean cancelable,
                                         DialogInterface.OnClickListener negativeListener,
                                         DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (negativeText != null) b.setNegativeButton(negativeText, negativeListener);
        if (positiveText != null) b.setPositiveButton(positiveText, positiveListener);
        AlertDialog dialog = b.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        return dialog;
    }
}
