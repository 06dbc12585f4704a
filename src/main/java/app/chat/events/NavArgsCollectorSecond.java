/*
 * Hands every UserMetadataNavArgs value to the stored onNavigate callback, presented as a
 * two-argument suspend function of value and continuation. Each invoke asks create for a new
 * instance carrying the value in navArgs and runs its invokeSuspend before returning Unit.
 * Separate calls therefore never see each other's arguments.
 */
package app.chat.events;

import app.account.UiHelpers;
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavArgsCollectorSecond extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object navArgs;

    public final Function1 onNavigate;

    public NavArgsCollectorSecond(Function1 handler, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavArgsCollectorSecond collectorSecond = new NavArgsCollectorSecond(this.onNavigate, continuation);
        collectorSecond.navArgs = obj;
        return collectorSecond;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavArgsCollectorSecond collectorSecond = (NavArgsCollectorSecond) create((UserMetadataNavArgs) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectorSecond.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // Runs after UiHelpers.throwIfFailure, so the callback is reached only if that check
        // returns normally; the value passed on is the same object that was given to invoke.
        UserMetadataNavArgs navArgs = (UserMetadataNavArgs) this.navArgs;
        this.onNavigate.invoke(navArgs);
        return Unit.INSTANCE;
    }
}
