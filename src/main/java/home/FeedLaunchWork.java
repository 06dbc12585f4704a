/*
 * Suspend block that takes a CoroutineScope and hands Au.I_2.C two effects sharing one MenuState,
 * ScrollToTopEffect first and then ResetTopBarEffect.
 */
package home;

import app.account.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FeedLaunchWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MenuState menuState;

    public FeedLaunchWork(MenuState menuState, Continuation continuation) {
        super(2, continuation);
        this.menuState = menuState;
    }

    /** A fresh block with no completion yet, as a caller that runs it in its own scope builds it. */
    public FeedLaunchWork(MenuState menuState) {
        this(menuState, null);
    }

    public final Continuation create(Object obj, Continuation completion) {
        FeedLaunchWork work = new FeedLaunchWork(this.menuState, completion);
        work.value = obj;
        return work;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling blocks, invoke returns the result of invokeSuspend, which is whatever
        // the second Au.I_2.C call returns rather than Unit.
        return ((FeedLaunchWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // The scope comes from create through value, and both effects are built with a null
        // continuation and receive the same scope.
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        Au.I_2.C(coroutineScope, null, null, new ScrollToTopEffect(this.menuState, (Continuation) null), 3);
        return Au.I_2.C(coroutineScope, null, null, new ResetTopBarEffect(this.menuState, (Continuation) null), 3);
    }
}
