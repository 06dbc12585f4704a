/*
 * Forwards each UserMetadataNavArgs it receives to the single-argument onNavigate callback, shaped
 * as a two-argument suspend function of value and continuation. invoke goes through create to get
 * a fresh copy holding the value in navArgs. It then runs that copy's invokeSuspend immediately
 * and returns Unit, never modifying the instance it was called on.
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

public final class NavArgsCollectorAlt extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object navArgs;

    public final Function1 onNavigate;

    public NavArgsCollectorAlt(Function1 handler, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavArgsCollectorAlt collectorAlt = new NavArgsCollectorAlt(this.onNavigate, continuation);
        collectorAlt.navArgs = obj;
        return collectorAlt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavArgsCollectorAlt collectorAlt = (NavArgsCollectorAlt) create((UserMetadataNavArgs) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectorAlt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // navArgs is set only by create; a copy built straight from the constructor would pass
        // null on to onNavigate.
        UserMetadataNavArgs args = (UserMetadataNavArgs) this.navArgs;
        this.onNavigate.invoke(args);
        return Unit.INSTANCE;
    }
}
