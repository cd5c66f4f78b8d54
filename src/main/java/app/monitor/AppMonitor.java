/*
 * Holds one process-wide reference to the current Application; attach sets it and detach clears
 * it.
 */
package app.monitor;

import android.app.Application;

/**
 * Keeps the running application, which AppContext hands to the parts that have no context.
 */
public final class AppMonitor {

    public static final AppMonitor instance = new AppMonitor();

    public Application application;

    public static AppMonitor getInstance() {
        return instance;
    }

    public void attach(Application application) {
        this.application = application;
    }

    public void detach(Application application) {
        // Only the instance that is held gets cleared, so a detach for any other instance leaves
        // the current one in place.
        if (this.application == application) {
            this.application = null;
        }
    }
}
