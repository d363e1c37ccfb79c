/*
 * Stand-in for AppUtils of com.blankj:utilcode: the served 1.30.7 needs androidx (its installApp goes through
 * androidx.core's FileProvider), which does not load beside the support library 28 used here. Installing an
 * APK is a device step: installApp hands the file to the system installer by an intent.
 */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class AppUtils {

    private AppUtils() {
    }

    public static void installApp(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        app().startActivity(intent);
    }

    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
