package image.loader;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import X4.t_2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

/**
 * start and stop hand this observer to the lifecycle. onDestroy is the only place that calls
 * job.n(null).
 */
public final class RequestLifecycleObserver implements RequestController, androidx.lifecycle.DefaultLifecycleObserver {
    public final Lifecycle lifecycle;
    public final kotlinx.coroutines.Job job;

    public RequestLifecycleObserver(final Lifecycle lifecycle, final kotlinx.coroutines.Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final Object execute(final t_2 continuation) {
        final Object result = t5.i_2.a(this.lifecycle, continuation);
        // The suspended marker must go back unchanged so the caller suspends. Any other result
        // becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void stop() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
        this.job.n(null);
    }

    @Override
    public final void start() {
        this.lifecycle.addObserver(this);
    }
}
