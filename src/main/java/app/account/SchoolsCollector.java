/*
 * invoke creates a copy through create that carries the same view model and stores the received
 * UserProfile in value, then runs invokeSuspend on it at once. The copy sends the profile's
 * currentTimeZone, wrapped in TimeZoneReceived, to NotificationSettingsViewModel2. Nothing
 * suspends, and Unit is always returned.
 */
package app.account;

import app.messaging.UserProfile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Collector step that forwards the time zone of each received user profile to the view model as an event.
public final class SchoolsCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final NotificationSettingsViewModel2 viewModel;

    public SchoolsCollector(NotificationSettingsViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SchoolsCollector schoolsCollector = new SchoolsCollector(this.viewModel, continuation);
        schoolsCollector.value = value;
        return schoolsCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a UserProfile fails at this cast, before create stores anything.
        SchoolsCollector schoolsCollector = (SchoolsCollector) create((UserProfile) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        schoolsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserProfile userProfile;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        userProfile = (UserProfile) this.value;
        // A null profile fails with NullPointerException at currentTimeZone. UserProfileCollector
        // does the same work but sends UserTimeZoneReceived to a TimeZoneViewModel.
        this.viewModel.sendEvent(new TimeZoneReceived(userProfile.currentTimeZone));
        return Unit.INSTANCE;
    }
}
