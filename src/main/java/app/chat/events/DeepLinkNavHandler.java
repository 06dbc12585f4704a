/*
 * Turns each UserMetadataDeepLinkNavArgs value into a call to the stored two-argument onNavigate
 * callback, passing the room id and then the ward id. invoke builds a fresh handler through
 * create, which records the incoming args, and then runs invokeSuspend on that handler at once. No
 * state is shared between calls, and the instance invoke is called on is left unchanged.
 */
package app.chat.events;

import app.account.UiHelpers;
import com.branelor.global.messages.ui.usermetadata.UserMetadataDeepLinkNavArgs;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeepLinkNavHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. invokeSuspend casts it and calls getRoomId, so a handler that did not
     * come from create throws a NullPointerException there.
     */
    public Object navArgs;
    public final Function2 onNavigate;

    public DeepLinkNavHandler(Function2 onAlsoNavigate, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = onAlsoNavigate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeepLinkNavHandler onAlsoHandler = new DeepLinkNavHandler(onNavigate, continuation);
        onAlsoHandler.navArgs = obj;
        return onAlsoHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeepLinkNavHandler onAlsoContinuation = (DeepLinkNavHandler) create((UserMetadataDeepLinkNavArgs) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        onAlsoContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        UserMetadataDeepLinkNavArgs navArgs = (UserMetadataDeepLinkNavArgs) this.navArgs;
        String channelId = navArgs.getRoomId();
        String wardId = navArgs.getWardId();
        // The callback receives the room id first and the ward id second; swapping them would hand
        // it the wrong ids.
        this.onNavigate.invoke(channelId, wardId);
        return Unit.INSTANCE;
    }
}
