/*
 * Hands each UserMetadataNavArgs value to a Function1 callback. It follows the same create, invoke
 * and invokeSuspend flow as UserMetadataNavArgsCollector, with a fresh instance per call holding
 * the value.
 */
package app.messages.threadinfo;

import app.account.UiHelpers;

import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserMetadataNavArgsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public Object value;

    public UserMetadataNavArgsHandler(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation) {
        UserMetadataNavArgsHandler handler = new UserMetadataNavArgsHandler(this.callback, continuation);
        handler.value = object0;
        return handler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object0, Object object1) {
        // A non-null argument of any other type fails the cast here with ClassCastException,
        // before the callback can see it.
        return ((UserMetadataNavArgsHandler)this.create(((UserMetadataNavArgs)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(object0);
        UserMetadataNavArgs navArgs = (UserMetadataNavArgs)this.value;
        // The callback runs synchronously inside invokeSuspend, so its work finishes before Unit
        // is returned.
        this.callback.invoke(navArgs);
        return Unit.INSTANCE;
    }
}
