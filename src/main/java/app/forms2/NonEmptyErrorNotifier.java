package app.forms2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class NonEmptyErrorNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GetNotificationsUseCase state;
    public final MutableState errorState;

    /**
     * The use case and error holder are captured once and reused by every instance that create
     * builds.
     */
    public NonEmptyErrorNotifier(GetNotificationsUseCase getNotificationsUseCase, MutableState errorState, Continuation completion) {
        super(2, completion);
        this.state = getNotificationsUseCase;
        this.errorState = errorState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState errorState = this.errorState;
        GetNotificationsUseCase getNotificationsUseCase = this.state;
        return new NonEmptyErrorNotifier(getNotificationsUseCase, errorState, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        NonEmptyErrorNotifier nonEmptyErrorNotifier = (NonEmptyErrorNotifier) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        nonEmptyErrorNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A null text throws NullPointerException on the length check.
        String str = this.state.text;
        // An empty text does nothing; only non-empty text reaches the error callback.
        if (str.length() > 0) {
            ((Function1) this.errorState.getValue()).invoke(OptionClickListener.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
