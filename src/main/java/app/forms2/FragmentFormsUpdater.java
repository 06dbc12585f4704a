/*
 * Applies each NavAction it receives to the stored RoomsPendingFormsFragment through
 * ChatUtils.handleNavigationCommand. invoke makes a copy with the action in scope and runs its
 * invokeSuspend with Unit at once. Since the body never suspends, the command has been handled
 * when invoke returns.
 */
package app.forms2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.chat.util5.ChatUtils;
import kotlin.jvm.functions.Function2;
import com.branelor.forms.ui.RoomsPendingFormsFragment;
import nav.action.NavAction;

public final class FragmentFormsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final RoomsPendingFormsFragment fragment;

    public FragmentFormsUpdater(RoomsPendingFormsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FragmentFormsUpdater updater = new FragmentFormsUpdater(fragment, completion);
        // The copy shares the fragment and keeps its own action in scope.
        updater.scope = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Throws ClassCastException unless value is a NavAction (or null) and completion a
        // Continuation.
        FragmentFormsUpdater updater = (FragmentFormsUpdater) create((NavAction) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, and no navigation happens.
        kotlin.ResultKt.throwOnFailure(result);
        NavAction action = (NavAction) scope;
        ChatUtils.handleNavigationCommand(fragment, action);
        return Unit.INSTANCE;
    }
}
