/*
 * Passes each UserMetadataNavArgs value straight to a one-argument onNavigate callback, in the
 * shape of a two-argument suspend function taking the value and a continuation. invoke casts the
 * value, lets create copy the handler with navArgs set, and runs invokeSuspend on that copy. The
 * receiving instance itself is never changed.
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

public final class NavArgsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object navArgs;

    public final Function1 onNavigate;

    public NavArgsCollector(Function1 handler, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = handler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavArgsCollector collector = new NavArgsCollector(this.onNavigate, continuation);
        collector.navArgs = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is anything other than
        // UserMetadataNavArgs, before any handler is created or any callback runs.
        NavArgsCollector collector = (NavArgsCollector) create((UserMetadataNavArgs) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        UserMetadataNavArgs navArgs = (UserMetadataNavArgs) this.navArgs;
        this.onNavigate.invoke(navArgs);
        return Unit.INSTANCE;
    }
}
