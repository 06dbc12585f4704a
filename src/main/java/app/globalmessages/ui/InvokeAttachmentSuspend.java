/*
 * Turns a no-argument action into a one-argument callable. invoke creates a new instance bound to
 * the passed continuation, and that instance's invokeSuspend passes the result to Y1_2.S, then
 * runs the action and returns Unit.INSTANCE.
 */
package app.globalmessages.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class InvokeAttachmentSuspend extends SuspendLambda implements Function1<Object, Object> {

    public final Function0 action;

    public InvokeAttachmentSuspend(final Function0 action, final Continuation ownerContinuation) {
        super(1, ownerContinuation);

        this.action = action;
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new InvokeAttachmentSuspend(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to Continuation, and any other type throws ClassCastException. The action
        // runs on the new instance made by create.
        return ((InvokeAttachmentSuspend)this.create((Continuation)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);

        this.action.invoke();

        return Unit.INSTANCE;
    }
}
