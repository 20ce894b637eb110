/*
 * Writes debug, info and error messages to the Android log under one tag, so one logcat filter on
 * that tag shows them all.
 */
package com.talrinor.shoppingguide.util.log;

import android.util.Log;

/** The app's one log. */
public final class DebugLog {
    private static final String TAG = "ShoppingGuide";

    private DebugLog() {
    }

    /**
     * log and logDebug write at the same debug level, and logError and error at the same error
     * level.
     */
    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
