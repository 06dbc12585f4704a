/*
 * Ties a job to a lifecycle. start and stop pass this observer to the lifecycle's a and b methods,
 * onDestroy calls n(null) on the job, and execute delegates to t5.i_2.a.
 */
package image.loader;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import X4.t_2;

import y2.D_2;
import y2.y_2;

public final class RequestLifecycleObserver implements RequestController, y2.j_2 {
    public final y_2 lifecycle;
    public final Au.m0_2 job;

    public RequestLifecycleObserver(final y_2 lifecycle, final Au.m0_2 job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final Object execute(final t_2 continuation) {
        final Object result = t5.i_2.a(this.lifecycle, continuation);
        // The suspended marker is passed up unchanged so the caller suspends; any other result is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void stop() {
        this.lifecycle.b(this);
    }

    @Override
    public final void onDestroy(final D_2 owner) {
        this.job.n(null);
    }

    @Override
    public final void start() {
        this.lifecycle.a(this);
    }
}
