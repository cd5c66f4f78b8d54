/*
 * Hands the ad part the process's Application by reading AppMonitor's application field on every
 * call, so it is only as current as that singleton.
 */
package app.common;

import android.content.Context;

import app.monitor.AppMonitor;

public class AppContext {

    /**
     * Null until CoreApplication.onCreate attaches the application to AppMonitor.
     */
    public static Context getContext() {
        return AppMonitor.getInstance().application;
    }
}
