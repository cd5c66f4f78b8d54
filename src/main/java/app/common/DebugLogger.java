/*
 * Sends debug and error lines to Logcat under one tag, checking the ConfigHolder flag on each call
 * so a change takes effect at once.
 */
package app.common;

import android.util.Log;

import app.holder.ConfigHolder;

/**
 * Logs only when the AppConfig in ConfigHolder has logging on.
 */
public class DebugLogger {

    public static final String TAG = "AppSdk";

    public static boolean isEnabled() {
        // A missing config counts as disabled.
        return ConfigHolder.getConfig() != null && ConfigHolder.getConfig().logging;
    }

    public static void debug(String message) {
        if (isEnabled()) {
            Log.d(TAG, message);
        }
    }

    public static void error(String message) {
        if (isEnabled()) {
            Log.e(TAG, message);
        }
    }
}
