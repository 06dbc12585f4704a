/*
 * Coroutine body that calls the Function1 currently held in a MutableState, passing
 * ErrorState.INSTANCE. The state is read when invokeSuspend runs, not when the lambda is built, so
 * a callback stored later replaces an earlier one.
 */
package app.background.session;

import androidx.compose.runtime.MutableState;

import app.account.UiHelpers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invokes the callback currently held in the state with ErrorState.
 */
public final class StateValueCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState stateFlow;

    public StateValueCollectLambda(MutableState stateFlow, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The CoroutineScope input is discarded; every instance carries only the shared
        // MutableState.
        StateValueCollectLambda stateValueCollectLambda = new StateValueCollectLambda(stateFlow, continuation);
        return stateValueCollectLambda;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        StateValueCollectLambda stateValueCollectLambda = (StateValueCollectLambda) create((CoroutineScope)input, (Continuation)continuation);
        Unit result = Unit.INSTANCE;
        stateValueCollectLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(input);
        Object value = stateFlow.getValue();
        // The state must hold a Function1. Any other non-null value throws ClassCastException
        // here, before the callback runs.
        Function1 callback = (Function1) value;
        callback.invoke(ErrorState.INSTANCE);
        return Unit.INSTANCE;
    }
}
