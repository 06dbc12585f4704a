/*
 * Collects each new notification settings value and mirrors two of its announcement delivery
 * preferences into boolean state flows on the view model. create stores the emitted settings in
 * previousState, invoke wraps that in a fresh instance and runs the body straight away, and
 * invokeSuspend reads the stored value back. A missing channel map or a missing delivery entry
 * becomes false through orFalse, so each flow always receives a non-null Boolean.
 */
package app.account;

import flow.MutableStateFlow;
import lang.Unit;
import continuations.Continuation;
import intrinsics.CoroutineSingletons;
import coroutines.SuspendLambda;
import app.messaging.ChannelPreference;
import app.messaging.DeliveryMethod;
import app.messaging.NotificationChannel2;
import app.messaging.NotificationSettings;
import app.util2.CoreUtils;
import functions.Function2;
import java.util.Map;

public final class NotificationPreferencesCollector extends SuspendLambda implements Function2 {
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
        ResultKt.throwIfFailure(object);

        NotificationSettings currentState = (NotificationSettings) this.previousState;

        // SMS Notifications Handling
        MutableStateFlow smsStateFlow = this.viewModel.isSaving;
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
        // getClass() throws NullPointerException if the flow field is null, before updateState is
        // reached.
        smsStateFlow.getClass();
        smsStateFlow.updateState(null, smsResult);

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
        emailStateFlow.updateState(null, emailResult);

        return Unit.INSTANCE;
    }
}
