// Stand-in for the LaunchDarkly Android SDK (an already-finished future under the shrunk name A_2: kind 0 failed, kind 1 succeeded).
package com.launchdarkly.sdk.android;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class A_2 implements Future<Object> {
    private final Object value;
    private final int kind;

    /** kind 0: value is the Throwable it failed with; kind 1: value is the result. */
    public A_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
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
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (kind == 0) {
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }
}
