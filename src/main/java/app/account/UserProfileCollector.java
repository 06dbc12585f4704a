/*
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once. The copy carries
 * the same TimeZoneViewModel in emitter and the received profile in profile. It reads
 * currentTimeZone from the profile and sends it wrapped in UserTimeZoneReceived. The step never
 * suspends and always yields Unit.
 */
package app.account;

import app.messaging.UserProfile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Collector step that forwards the time zone of each received user profile as an event.
public final class UserProfileCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object profile;
    public final TimeZoneViewModel emitter;

    public UserProfileCollector(TimeZoneViewModel timeZoneViewModel, Continuation continuation) {
        super(2, continuation);
        this.emitter = timeZoneViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UserProfileCollector userProfileCollector = new UserProfileCollector(this.emitter, continuation);
        userProfileCollector.profile = value;
        return userProfileCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casting to UserProfile here means a value of another type fails before create runs.
        UserProfileCollector userProfileCollector = (UserProfileCollector) create((UserProfile) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        userProfileCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserProfile userProfile;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        userProfile = (UserProfile) this.profile;
        // A null profile fails with NullPointerException when currentTimeZone is read, and no
        // event is sent.
        this.emitter.sendEvent(new UserTimeZoneReceived(userProfile.currentTimeZone));
        return Unit.INSTANCE;
    }
}
