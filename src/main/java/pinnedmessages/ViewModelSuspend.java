/*
 * Suspend lambda that runs a plain Function0 callback from inside a coroutine and finishes without
 * suspending. create builds a fresh copy sharing that callback for each start, and invoke runs the
 * copy at once.
 */
package pinnedmessages;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.account.UiHelpers;

public final class ViewModelSuspend extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Called once per start; its return value is ignored.
     */
    public final Function0 callback;

    public ViewModelSuspend(Function0 callback, Continuation completion) {
        super(1, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ViewModelSuspend(callback, completion);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ViewModelSuspend)create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The callback is called only after UiHelpers.throwIfFailure returns for the resume value.
        UiHelpers.throwIfFailure(value);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
