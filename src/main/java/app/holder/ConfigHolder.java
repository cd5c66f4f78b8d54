/*
 * Keeps one AppConfig in a static field. It is null until setConfig is called.
 */
package app.holder;

import app.sdk.AppConfig;

public class ConfigHolder {

    public static AppConfig config;

    public static AppConfig getConfig() {
        return config;
    }

    public static void setConfig(AppConfig config) {
        ConfigHolder.config = config;
    }
}
