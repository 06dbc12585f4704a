/*
 * A ScheduledExecutorService whose answers are fixed by the mode passed to its constructor, and
 * which never runs any Runnable or Callable it is given. Mode 0 behaves like an executor that is
 * already shut down: scheduling returns a CompletedScheduledFuture, list-returning methods return
 * new empty lists, and the status checks return true. Every other mode returns null from the
 * object-returning methods and false from the boolean ones, so callers using a non-zero mode must
 * handle null futures and lists.
 */
package app.compat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SingleThreadScheduler implements ScheduledExecutorService {

    /**
     * Read by every method's switch: 0 selects the first behavior, and any other value, such as 1
     * or -1, selects the default.
     */
    public final int mode;

    @Override
    public final List invokeAll(Collection collection) {
        switch (mode) {
            case 0:
                return new ArrayList();
            default:
                return null;
        }
    }

    @Override
    public final Object invokeAny(Collection collection) {
        switch (mode) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                // The future reports done with zero delay, but get on it throws an
                // ExecutionException, so a scheduled callable never yields a result.
                return new CompletedScheduledFuture();
            default:
                return null;
        }
    }

    /**
     * The mode is final, so an instance keeps one behavior for its whole life.
     */
    public SingleThreadScheduler(int i) {
        this.mode = i;
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                // Returns at once in both modes without waiting out the timeout.
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                // Both branches return without calling runnable, so executed work is dropped in
                // every mode.
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean isShutdown() {
        switch (mode) {
            case 0:
                // Mode 0 reports shut down from construction even though shutdown was never
                // called; shutdown itself changes nothing.
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isTerminated() {
        switch (mode) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        switch (mode) {
            case 0:
                // The repeating command is never run, not even once; the returned future only
                // reports completion.
                return new CompletedScheduledFuture();
            default:
                return null;
        }
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        switch (mode) {
            case 0:
                return new CompletedScheduledFuture();
            default:
                return null;
        }
    }

    @Override
    public final void shutdown() {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final List shutdownNow() {
        switch (mode) {
            case 0:
                return new ArrayList();
            default:
                // In mode 0 the list of pending tasks is empty because none are queued; other
                // modes return null.
                return null;
        }
    }

    @Override
    public final List invokeAll(Collection collection, long j, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                return new ArrayList();
            default:
                return null;
        }
    }

    @Override
    public final Object invokeAny(Collection collection, long j, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Future submit(Callable callable) {
        switch (mode) {
            case 0:
                // All three submit overloads return null in every mode, unlike schedule, which
                // gives a future in mode 0.
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        switch (mode) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Future submit(Runnable runnable) {
        switch (mode) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        switch (mode) {
            case 0:
                return new CompletedScheduledFuture();
            default:
                return null;
        }
    }

    private final void dispatch(Runnable runnable) {
    }

    private final void drain() {
    }

    private final void enqueue(Runnable runnable) {
    }

    private final void reset() {
    }
}
