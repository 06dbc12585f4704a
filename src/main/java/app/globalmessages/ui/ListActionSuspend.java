/*
 * Same adaptation for a two-argument callable. The first argument is cast to ArrayList and then
 * dropped by create, so the action runs identically whatever the list holds.
 */
package app.globalmessages.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class ListActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public ListActionSuspend(final Function0 action, final Continuation ownerContinuation) {
        super(2, ownerContinuation);

        this.action = action;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ListActionSuspend(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not an ArrayList throws ClassCastException before the action
        // runs. Null passes the cast.
        return ((ListActionSuspend)this.create((ArrayList)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);

        this.action.invoke();

        return Unit.INSTANCE;
    }
}
