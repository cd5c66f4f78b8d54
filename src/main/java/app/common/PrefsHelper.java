/*
 * Wraps one private SharedPreferences file, app_sdk, with typed getters and putters. Every write
 * uses apply, so the in-memory value changes at once and the disk write happens later in the
 * background.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The ad part's stored values (strategy, counters, dates), in the application's SharedPreferences.
 */
public class PrefsHelper {

    public static SharedPreferences getPreferences(Context context) {
        // Every helper goes through this, so all keys share the app_sdk file, opened in
        // MODE_PRIVATE.
        return context.getSharedPreferences("app_sdk", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Throws ClassCastException if the key holds a non-int, such as a value that putAll wrote
        // as a string.
        return getPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Stores every value in one edit: Integers as ints, anything else as its string.
     */
    public static void putAll(Context context, Map<String, Object> values) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            // Only Integer stays numeric: a Long 5 is stored as the string "5" and a null value as
            // "null", so reading either back with getInt fails.
            if (entry.getValue() instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) entry.getValue());
            } else {
                editor.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // One apply for the whole map, so the values become visible together.
        editor.apply();
    }
}
