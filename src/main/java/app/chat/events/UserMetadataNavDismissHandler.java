/*
 * Passes each UserMetadataNavArgs value on to onNavigate through a two-argument suspend lambda.
 * Every invoke goes through create, which builds a new instance sharing onNavigate and storing the
 * argument in scope. invokeSuspend then runs once on that copy with Unit, and the original
 * instance stays unchanged.
 */
package app.chat.events;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs;

public final class UserMetadataNavDismissHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Function1 onNavigate;

    public UserMetadataNavDismissHandler(Function1 onNavigate, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = onNavigate;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UserMetadataNavDismissHandler userMetadataNavDismissHandler = new UserMetadataNavDismissHandler(this.onNavigate, completion);
        // The copy's scope holds the argument that invokeSuspend will cast back.
        userMetadataNavDismissHandler.scope = value;
        return userMetadataNavDismissHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Both casts throw ClassCastException on wrong types. A null value passes the cast and
        // reaches onNavigate as null.
        UserMetadataNavDismissHandler userMetadataNavDismissHandler = (UserMetadataNavDismissHandler) create((UserMetadataNavArgs) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        userMetadataNavDismissHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if result carries a failure, so onNavigate runs only on success.
        kotlin.ResultKt.throwOnFailure(result);
        UserMetadataNavArgs userMetadataNavArgs = (UserMetadataNavArgs) this.scope;
        // The call is synchronous, and the lambda completes with Unit right after it.
        this.onNavigate.invoke(userMetadataNavArgs);
        return Unit.INSTANCE;
    }
}
