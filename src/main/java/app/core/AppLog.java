/*
 * Writes messages to the Android log under the single TAG: log at info, debug at debug, error at
 * error, and exception at warning level.
 */
package app.core;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public abstract class AppLog {

    private static final String TAG = "PlacaFipe";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void exception(String message) {
        Log.w(TAG, message);
    }
}
