/*
 * A coroutine body that sends an OnSearch event carrying its query string to the event handler
 * currently held in a MutableState. Reading the handler through the state when the body runs,
 * rather than capturing the function itself, means the newest handler receives the event. create
 * copies the query and the state into a new instance, and invoke builds one and runs it
 * immediately without suspending.
 */
package app.documents.ui;

import app.account.UiHelpers;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OpenDocumentEffect extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final String query;
    public final MutableState onEventState;
    
    public OpenDocumentEffect(final String query, final MutableState onEventState, final Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.onEventState = onEventState;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new OpenDocumentEffect(this.query, this.onEventState, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((OpenDocumentEffect)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        ((Function1)this.onEventState.getValue()).invoke(new OnSearch(this.query));
        return Unit.INSTANCE;
    }
}
