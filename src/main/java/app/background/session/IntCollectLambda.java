/*
 * Collector body that turns each emitted int into a BadgesEvent on the SchoolHomeViewModel. create
 * unboxes the emitted Number into intValue on a new instance. invoke runs invokeSuspend once, and
 * invokeSuspend derives the event flag from that int alone.
 */
package app.background.session;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import util.CommonUtils;

/**
 * Turns each collected int into a SetHasBadges event for the view model.
 */
public final class IntCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SchoolHomeViewModel eventChannel;
    public int intValue;

    public IntCollectLambda(SchoolHomeViewModel vm, Continuation completion) {
        super(2, completion);
        this.eventChannel = vm;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        IntCollectLambda lambda = new IntCollectLambda(eventChannel, completion);
        // Any Number is accepted and truncated by intValue(), so a Long larger than the int range
        // wraps before it is tested.
        lambda.intValue = ((Number)input).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        int i = ((Number)input).intValue();
        Continuation cont = (Continuation)completion;
        IntCollectLambda lambda = (IntCollectLambda) create(Integer.valueOf(i), cont);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(input);
        int i = intValue;
        // The event flag is whatever CommonUtils.isValidCode returns for the int; true yields
        // BadgesEvent(true) and false yields BadgesEvent(false).
        boolean hasNewBadges = CommonUtils.isValidCode(i);
        BadgesEvent event = new BadgesEvent(hasNewBadges);
        eventChannel.sendEvent(event);
        return Unit.INSTANCE;
    }
}
