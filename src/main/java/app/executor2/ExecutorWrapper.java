/*
 * Adapts an ExecutorService to the plain Executor interface, holding it alongside a TaskCallbacks
 * object in public final fields.
 */
package app.executor2;

import tasks.TaskCallbacks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorWrapper implements Executor {

    public final ExecutorService executorService;
    public final TaskCallbacks callbacks;

    public ExecutorWrapper(
            ExecutorService executorService,
            TaskCallbacks callbacks
    ) {
        this.executorService = executorService;
        this.callbacks = callbacks;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Threading, queuing and rejection follow the wrapped service's own policy.
        executorService.execute(runnable);
    }
}
