/*
 * Reads and writes booleans and ints in a private file named after the package plus
 * "_preferences", e.g. "a.b_preferences" for package "a.b". Writes use apply, so memory changes at
 * once and the disk write runs in the background; reading a key stored with the other type throws
 * ClassCastException.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in its default preferences file.
 */
public abstract class PrefsHelper {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
