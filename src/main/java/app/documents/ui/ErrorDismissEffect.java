/*
 * A coroutine body that, each time it runs, checks the current documents state. When an error
 * message is present, it sends ErrorDismiss through the event handler currently held in
 * onEventState. create copies the state and the handler holder into a new instance bound to the
 * given continuation. invoke builds that instance and runs it to completion without suspending.
 */
package app.documents.ui;

import app.account.UiHelpers;

import e0.c0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorDismissEffect extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final DocumentsState state;
    public final c0_2 onEventState;
    
    public ErrorDismissEffect(final DocumentsState state, final c0_2 onEventState, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onEventState = onEventState;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ErrorDismissEffect(this.state, this.onEventState, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ErrorDismissEffect)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        // Only a non-empty errorMessage triggers the event. An empty one does nothing, and a null
        // one throws on the length() call.
        if (((CharSequence)this.state.errorMessage).length() > 0) {
            ((Function1)this.onEventState.getValue()).invoke(ErrorDismiss.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
