/*
 * Collector body that passes each emitted FormV2UI to the stored onUiState function. create makes
 * a new instance per emission and stores the value in uiState. invoke runs invokeSuspend once and
 * returns Unit, and invokeSuspend sends only that stored value to the callback.
 */
package app.background.session;

import app.account.UiHelpers;

import com.branelor.media.formsv2.details.models.FormV2UI;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Passes each collected FormV2UI to the callback.
 */
public final class FormUiCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 onUiState;
    public Object uiState;

    public FormUiCollectLambda(Function1 onUiState, Continuation completion) {
        super(2, completion);
        this.onUiState = onUiState;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        FormUiCollectLambda lambda = new FormUiCollectLambda(onUiState, completion);
        lambda.uiState = input;
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // The input is cast to FormV2UI before create runs, so an emission of another type throws
        // ClassCastException and the callback is never called.
        FormUiCollectLambda lambda = (FormUiCollectLambda) create((FormV2UI)input, (Continuation)completion);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume argument is only checked here; the callback receives uiState, not this
        // argument.
        UiHelpers.throwIfFailure(input);
        FormV2UI formV2UI = (FormV2UI)uiState;
        onUiState.invoke(formV2UI);
        return Unit.INSTANCE;
    }
}
