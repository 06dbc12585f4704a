/*
 * Runs one navigation step per value it is given. Each invoke builds a fresh collector bound to
 * the given continuation and stores the value on it. It then runs the body at once with Unit,
 * which casts the value to NavAction and navigates from the held fragment through ChatUtils.
 */
package app.chat.viewmodel;

import app.account.UiHelpers;

import app.chat.util5.ChatUtils;

import com.branelor.chat.ui.messageinfo.MessagesThreadDetailsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import nav.action.NavAction;

public final class ThreadDetailsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MessagesThreadDetailsFragment fragment;

    public ThreadDetailsStateCollector(final MessagesThreadDetailsFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // create writes only the new instance's value field, so each value stays with its own run.
        final ThreadDetailsStateCollector threadDetailsStateCollector = new ThreadDetailsStateCollector(this.fragment, continuation);
        threadDetailsStateCollector.value = value;
        return threadDetailsStateCollector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ThreadDetailsStateCollector threadDetailsStateCollector = (ThreadDetailsStateCollector)this.create(o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        threadDetailsStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        // A value that is not a NavAction fails this cast with ClassCastException; a null passes
        // through to navigate as null.
        ChatUtils.navigate(this.fragment, (NavAction)this.value);
        return Unit.INSTANCE;
    }
}
