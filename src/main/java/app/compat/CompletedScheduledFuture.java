/*
 * A ScheduledFuture that is done from creation, has no delay, cannot be cancelled, and whose get
 * always throws; SingleThreadScheduler in mode 0 returns it from its scheduling methods.
 */
package app.compat;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CompletedScheduledFuture implements ScheduledFuture {
    @Override
    public int compareTo(Object o) {
        // The cast throws ClassCastException for a non-Delayed argument; otherwise every pair
        // compares equal.
        Delayed delayed = (Delayed) o;
        return 0;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        return 0;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Returning false means cancel never changes what isCancelled reports.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        throw new ExecutionException("Unsupported", new UnsupportedOperationException());
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        throw new ExecutionException("Unsupported", new UnsupportedOperationException());
    }
}
