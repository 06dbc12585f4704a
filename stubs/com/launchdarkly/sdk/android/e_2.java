// Stand-in for the LaunchDarkly Android SDK (the background task runner under the shrunk name e_2).
package com.launchdarkly.sdk.android;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class e_2 {
    public final x_2.Logger logger;
    final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "flags-worker");
        t.setDaemon(true);
        return t;
    });

    public e_2(x_2.Logger logger) {
        this.logger = logger;
    }

    /** Runs the task off the calling thread; a failure is logged, not thrown. */
    public void execute(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                logger.error("Background task failed: {}", e);
            }
        });
    }
}
