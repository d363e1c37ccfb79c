/*
 * Fingerprint check through FingerprintManagerCompat. Without fingerprint hardware the listener
 * gets onNonsupport(), with no enrolled finger onEnrollFailed(); otherwise onAuthenticationStart()
 * and then the result of the scan. cancel() stops a running check.
 */
package com.torralin.buy.utils;

import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

public class FingerprintManagerUtil {

    /**
     * Shared by every call, so only one scan runs at a time and cancel() reaches it from anywhere.
     */
    private static CancellationSignal cancellationSignal;

    public static void startFingerprinterVerification(Context context, final FingerprintListenerAdapter listener) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        // Hardware is checked before enrolment, and either failure returns before anything is
        // started.
        if (!manager.isHardwareDetected()) {
            listener.onNonsupport();
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            listener.onEnrollFailed();
            return;
        }
        // Stops any scan still running before the signal is replaced.
        cancel();
        cancellationSignal = new CancellationSignal();
        listener.onAuthenticationStart();
        manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                // After a success the signal is dropped, so a later cancel() does nothing; a
                // rejected finger keeps it because the scan goes on.
                cancellationSignal = null;
                listener.onAuthenticationSucceeded(result);
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onAuthenticationFailed();
            }
        }, null);
    }

    /**
     * Does nothing when no scan is running.
     */
    public static void cancel() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /** Override the callbacks you need. */
    public static class FingerprintListenerAdapter {

        public void onAuthenticationStart() {
        }

        public void onNonsupport() {
        }

        public void onEnrollFailed() {
        }

        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }
}
