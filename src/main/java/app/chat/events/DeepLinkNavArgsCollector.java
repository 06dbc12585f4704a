/*
 * Adapts a two-argument callback into a suspend lambda that takes UserMetadataDeepLinkNavArgs.
 * invoke makes a copy bound to the received args and runs its body at once, and the body unpacks
 * the room id and ward id and hands them to callback. The body never suspends, so the callback has
 * already run by the time invoke returns Unit.
 */
package app.chat.events;

import app.account.UiHelpers;

import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeepLinkNavArgsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on the instance made by the constructor; only copies produced by create have it set.
     */
    public Object args;
    public final Function2 callback;

    public DeepLinkNavArgsCollector(Function2 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        DeepLinkNavArgsCollector deepLinkNavArgsCollector = new DeepLinkNavArgsCollector(this.callback, continuation);
        deepLinkNavArgsCollector.args = obj;
        return deepLinkNavArgsCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy per call keeps each call's args separate; a first argument that is not a
        // UserMetadataDeepLinkNavArgs makes the cast throw ClassCastException.
        DeepLinkNavArgsCollector deepLinkNavArgsCollector = (DeepLinkNavArgsCollector) create((UserMetadataDeepLinkNavArgs) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deepLinkNavArgsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwOnFailure(obj);
        UserMetadataDeepLinkNavArgs userMetadataDeepLinkNavArgs = (UserMetadataDeepLinkNavArgs) this.args;
        this.callback.invoke(userMetadataDeepLinkNavArgs.getRoomId(), userMetadataDeepLinkNavArgs.getWardId());
        return Unit.INSTANCE;
    }
}
