/*
 * Suspend lambda that forwards each emitted NavAction to ChatUtils.handleNavigationCommand with
 * the captured HomeFragment. create places the action in the user field of a fresh copy, invoke
 * runs it at once, and invokeSuspend finishes without suspending.
 */
package feed;

import com.branelor.media.home.ui.HomeFragment;

import helpers.ChatUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import nav.action.NavAction;

public final class HomeUserContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    /**
     * Holds the NavAction that create received.
     */
    public Object user;

    public HomeUserContinuation(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeUserContinuation homeUserContinuation = new HomeUserContinuation(this.fragment, continuation);
        homeUserContinuation.user = obj;
        return homeUserContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeUserContinuation) create((NavAction) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NavAction navAction = (NavAction) this.user;
        // The action is passed exactly as received; no null check is made here.
        ChatUtils.handleNavigationCommand(this.fragment, navAction);
        return Unit.INSTANCE;
    }
}
