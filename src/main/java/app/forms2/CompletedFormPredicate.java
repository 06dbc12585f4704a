/*
 * Tests whether a FormItemUI has the COMPLETED response status, as a suspend lambda. invoke
 * creates a copy with the item in scope and returns the Boolean from its invokeSuspend. Unlike
 * invoke methods that return Unit, this one passes that Boolean back to the caller.
 */
package app.forms2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.answers.FormStatus;
import kotlin.jvm.functions.Function2;
import com.branelor.forms.ui.models.FormItemUI;

public final class CompletedFormPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public CompletedFormPredicate(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy is always built with arity 2, whatever arity this instance was given.
        CompletedFormPredicate predicate = new CompletedFormPredicate(2, completion);
        predicate.scope = value;
        return predicate;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws ClassCastException unless value is a FormItemUI (or null).
        return ((CompletedFormPredicate) create((FormItemUI) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // This is a reference comparison, so a null status gives false. A null scope throws
        // NullPointerException.
        return ((FormItemUI) scope).getResponseStatus() == FormStatus.COMPLETED;
    }
}
