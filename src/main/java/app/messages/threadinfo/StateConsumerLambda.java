/*
 * Forwards each ChatUiState it receives to a Function1 callback. create stores the incoming value
 * in a new instance bound to the given continuation. invokeSuspend casts that value back, calls
 * the callback once and returns Unit without suspending.
 */
package app.messages.threadinfo;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateConsumerLambda extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public Object value;

    public StateConsumerLambda(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation) {
        StateConsumerLambda consumer = new StateConsumerLambda(this.callback, continuation);
        consumer.value = object0;
        return consumer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        // The cast to ChatUiState throws ClassCastException for a non-null value of any other
        // type, before a copy is made; null passes the cast.
        return ((StateConsumerLambda)this.create(((ChatUiState)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(object0);
        ChatUiState state = (ChatUiState)this.value;
        this.callback.invoke(state);
        return Unit.INSTANCE;
    }
}
