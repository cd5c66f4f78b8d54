/*
 * Wraps one app-private SharedPreferences file named keyboard behind typed getters and setters,
 * all reached through the shared instance.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.AppContext;

/**
 * The keyboard's settings, kept in the application's SharedPreferences so they survive a restart.
 */
public final class PreferenceStore {

    public static final PreferenceStore instance = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        // Looked up through AppContext on every call, so the context must be set before any read
        // or write.
        return AppContext.getContext().getSharedPreferences("keyboard", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // this sees the new value.
        getPreferences().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }
}
