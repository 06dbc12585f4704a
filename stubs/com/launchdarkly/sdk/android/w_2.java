// Stand-in for the LaunchDarkly Android SDK (a future completed later, under the shrunk name w_2).
package com.launchdarkly.sdk.android;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A one-shot future: whichever of b (result) or c (failure) comes first releases the latch; get
 * waits for it, rethrows a failure wrapped in ExecutionException, and cancel never succeeds.
 */
public final class w_2 implements Future<Object> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile Object result;
    private volatile Throwable failure;

    /** Completes with a result; later completions are ignored. */
    public synchronized void b(Object value) {
        if (done.getCount() == 0) {
            return;
        }
        result = value;
        done.countDown();
    }

    /** Completes with a failure; later completions are ignored. */
    public synchronized void c(Throwable error) {
        if (done.getCount() == 0) {
            return;
        }
        failure = error;
        done.countDown();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        return outcome();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException("LaunchDarkly client did not finish starting in time");
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return result;
    }
}
