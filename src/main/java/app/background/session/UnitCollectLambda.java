/*
 * Collector body that sends the single RefreshEvent instance to the SchoolHomeViewModel each time
 * a School is emitted. create discards the emitted School, so the School's contents have no effect
 * and every emission produces the same event.
 */
package app.background.session;

import app.account.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import school.model.School;

/**
 * Sends a RefreshEvent to the view model for each collected School.
 */
public final class UnitCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SchoolHomeViewModel eventChannel;

    public UnitCollectLambda(SchoolHomeViewModel vm, Continuation completion) {
        super(2, completion);
        this.eventChannel = vm;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        return new UnitCollectLambda(eventChannel, completion);
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // The input is cast to School and then dropped; the cast still throws ClassCastException
        // for an emission of another type.
        UnitCollectLambda lambda = (UnitCollectLambda) create((School)input, (Continuation)completion);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(input);
        // The same RefreshEvent instance is sent on every call, so repeated emissions send
        // identical events.
        RefreshEvent refresh = RefreshEvent.INSTANCE;
        eventChannel.sendEvent(refresh);
        return Unit.INSTANCE;
    }
}
