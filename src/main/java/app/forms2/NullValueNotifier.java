package app.forms2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class NullValueNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetNotificationsUseCase state;
    public final MutableState valueState;

    /**
     * The state and value holder are captured and passed on unchanged by create.
     */
    public NullValueNotifier(GetNotificationsUseCase state, MutableState valueState, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.valueState = valueState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState valueState = this.valueState;
        return new NullValueNotifier(state, valueState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        NullValueNotifier notifier = (NullValueNotifier) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Any non-null value skips the callback, so the callback runs only while the value is
        // missing.
        if (state.value == null) {
            ((Function1) valueState.getValue()).invoke(AnswerTextWatcher.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
