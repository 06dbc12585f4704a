/*
 * Collects each new notification settings value and mirrors two of its announcement delivery
 * preferences into boolean state flows on the view model. create stores the emitted settings in
 * previousState, invoke wraps that in a fresh instance and runs the body straight away, and
 * invokeSuspend reads the stored value back. A missing channel map or a missing delivery entry
 * becomes false through orFalse, so each flow always receives a non-null Boolean.
 */
package app.account;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ChannelPreference;
import app.preferences.DeliveryMethod;
import app.preferences.NotificationChannel2;
import app.messaging.NotificationSettings;
import app.util2.CoreUtils;
import kotlin.jvm.functions.Function2;
import java.util.Map;

public final class NotificationPreferencesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationsPreferencesViewModel2 viewModel;
    /**
     * Holds one emission's settings. create sets it before invokeSuspend reads it, so the body
     * must only run on an instance built through create.
     */
    public Object previousState;

    public NotificationPreferencesCollector(NotificationsPreferencesViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object object, Continuation continuation) {
        NotificationPreferencesCollector collector = new NotificationPreferencesCollector(viewModel, continuation);
        collector.previousState = object;
        return collector;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        NotificationPreferencesCollector collector = (NotificationPreferencesCollector) create((NotificationSettings) object, (Continuation) object2);
        Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(object);

        NotificationSettings currentState = (NotificationSettings) this.previousState;

        // SMS Notifications Handling
        MutableStateFlow smsStateFlow = this.viewModel.isSaving();
        // Only the ANNOUNCEMENTS channel is read, for both the SMS lookup and the email lookup. A
        // settings value without that key leaves both results false.
        Map announcementMap = (Map) currentState.channels.get(NotificationChannel2.ANNOUNCEMENTS);
        Boolean smsEnabled = null;
        if (announcementMap != null) {
            ChannelPreference smsPreference = (ChannelPreference) announcementMap.get(DeliveryMethod.SMS);
            if (smsPreference != null) {
                smsEnabled = smsPreference.enabled;
            }
        }
        Boolean smsResult = CoreUtils.orFalse(smsEnabled);
        // getClass() throws NullPointerException if the flow field is null, before the value is
        // set.
        smsStateFlow.getClass();
        smsStateFlow.setValue(smsResult);

        // Email Notifications Handling
        Map emailMap = (Map) currentState.channels.get(NotificationChannel2.ANNOUNCEMENTS);
        Boolean emailEnabled = null;
        if (emailMap != null) {
            ChannelPreference emailPreference = (ChannelPreference) emailMap.get(DeliveryMethod.EMAIL);
            if (emailPreference != null) {
                emailEnabled = emailPreference.enabled;
            }
        }
        // Example: an announcements map holding SMS with enabled=true and no EMAIL entry sends
        // true to isSaving and false to notificationsEnabled.
        Boolean emailResult = CoreUtils.orFalse(emailEnabled);
        MutableStateFlow emailStateFlow = this.viewModel.notificationsEnabled;
        emailStateFlow.getClass();
        emailStateFlow.setValue(emailResult);

        return Unit.INSTANCE;
    }
}
