/*
 * Reads a callback out of a state holder and calls it once with ErrorState.INSTANCE. It is a
 * suspend function over a CoroutineScope. invoke builds a fresh instance tied to the given
 * continuation and runs its body, which never suspends.
 */
package app.announcements;

import e0.c0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClassAnnouncementsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its value is read on each run, so the callback stored there at that moment is the one
     * invoked.
     */
    public final c0_2 filterState;

    public ClassAnnouncementsSuspendLambda(c0_2 filterState, Continuation continuation) {
        super(2, continuation);
        this.filterState = filterState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; only the state holder carries over to the new instance.
        return new ClassAnnouncementsSuspendLambda(this.filterState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; any other type fails the cast here.
        ClassAnnouncementsSuspendLambda cont = (ClassAnnouncementsSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The stored value must be a Function1. A null value or another type fails here, before
        // ErrorState is sent.
        Function1 callback = (Function1) this.filterState.getValue();
        callback.invoke(ErrorState.INSTANCE);
        return Unit.INSTANCE;
    }
}
