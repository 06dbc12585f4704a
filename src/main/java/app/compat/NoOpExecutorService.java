/*
 * An ExecutorService that accepts work and discards it: nothing passed to execute, submit,
 * invokeAll or invokeAny ever runs. It reports itself shut down and terminated from construction,
 * and awaitTermination returns true at once without waiting.
 */
package app.compat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class NoOpExecutorService implements ExecutorService {
    @Override
    public void execute(Runnable command) {}

    @Override
    public Future submit(Runnable task) {
        // Each submit overload returns null rather than a Future, so callers must check for null
        // before calling get or cancel.
        return null;
    }

    @Override
    public Future submit(Callable task) {
        return null;
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return null;
    }

    @Override
    public List invokeAll(Collection tasks) {
        // Returns a new empty list, not null, so callers can iterate over it without a null check.
        return new ArrayList();
    }

    @Override
    public List invokeAll(Collection tasks, long timeout, TimeUnit unit) {
        return new ArrayList();
    }

    @Override
    public Object invokeAny(Collection tasks) {
        return null;
    }

    @Override
    public Object invokeAny(Collection tasks, long timeout, TimeUnit unit) {
        return null;
    }

    @Override
    public void shutdown() {}

    @Override
    public List shutdownNow() {
        return new ArrayList();
    }

    @Override
    public boolean isShutdown() {
        return true;
    }

    @Override
    public boolean isTerminated() {
        return true;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return true;
    }
}
