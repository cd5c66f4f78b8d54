/*
 * Initializes the ad part by storing its config in ConfigHolder, where later requests read it.
 */
package app.sdk;

import android.content.Context;

import app.holder.ConfigHolder;

public class AppSdk {

    public static void init(Context context, AppConfig config) {
        ConfigHolder.setConfig(config);
    }
}
