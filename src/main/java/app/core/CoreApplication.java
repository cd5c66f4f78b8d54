/*
 * Ties the app process to the AppMonitor singleton, attaching in onCreate and detaching in
 * onTerminate.
 */
package app.core;

import android.app.Application;

import app.monitor.AppMonitor;

public class CoreApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so the Application is fully initialised before AppMonitor
        // receives it.
        AppMonitor.getInstance().attach(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android does not call onTerminate on production devices, so this detach may never run
        // there.
        AppMonitor.getInstance().detach(this);
    }
}
