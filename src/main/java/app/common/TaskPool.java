/*
 * Provides one process-wide single-thread executor for the ad part's background jobs.
 */
package app.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared background thread for the ad part's requests and stored-value work, run in order.
 */
public class TaskPool {

    public static final TaskPool instance = new TaskPool();

    /**
     * One worker thread runs tasks one at a time in submission order, so a slow task delays every
     * later one; nothing here shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskPool getInstance() {
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
