/*
 * invoke makes a fresh copy through create that holds the received
 * app.messaging.NotificationPreferences, then runs invokeSuspend on it at once. That step looks up
 * the EMAIL and SMS channel entries under the MESSAGES and ANNOUNCEMENTS categories and turns each
 * into a plain boolean. It then sends the four booleans to the view model packed into an
 * app.account.NotificationPreferences, a different type with the same simple name.
 */
package app.account;

import app.messaging.ChannelPreference;
import app.messaging.NotificationCategory;
import app.messaging.NotificationChannel;
import app.util2.CoreUtils;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Continuation that receives grouped notification preferences and emits the
// aggregated preferences event.
public final class NotificationPrefsCollector extends SuspendLambda implements Function2 {
    public Object value;
    public final NotificationSettingsViewModel2 viewModel;

    public NotificationPrefsCollector(NotificationSettingsViewModel2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NotificationPrefsCollector notificationPrefsCollector = new NotificationPrefsCollector(this.viewModel, continuation);
        notificationPrefsCollector.value = value;
        return notificationPrefsCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast names the app.messaging type in full because this package has its own
        // NotificationPreferences, the one built for the event.
        NotificationPrefsCollector notificationPrefsCollector = (NotificationPrefsCollector) create((app.messaging.NotificationPreferences) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notificationPrefsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.messaging.NotificationPreferences preferences;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        preferences = (app.messaging.NotificationPreferences) this.value;
        // A null categories map fails with NullPointerException at the first get, before any event
        // is sent.
        Map categories = preferences.categories;
        NotificationCategory messages = NotificationCategory.MESSAGES;

        // A missing category or channel counts as disabled.
        ChannelPreference preference;
        // For example, suppose MESSAGES maps only EMAIL to an entry whose enabled is true. Then
        // messagesEmailEnabled becomes true, and the SMS lookup below finds no entry, so
        // messagesSmsEnabled becomes false.
        Map messagesMap = (Map) categories.get(messages);
        Boolean messagesEmail;
        // preference is assigned inside each condition and reused by the next two lookups. Each
        // lookup reads it only right after its own assignment succeeds, so a value left over from
        // an earlier lookup is never read.
        if (messagesMap != null && (preference = (ChannelPreference) messagesMap.get(NotificationChannel.EMAIL)) != null) {
            messagesEmail = preference.enabled;
        } else {
            messagesEmail = null;
        }
        boolean messagesEmailEnabled = CoreUtils.orFalse(messagesEmail);

        Map messagesSmsMap = (Map) categories.get(messages);
        Boolean messagesSms;
        if (messagesSmsMap != null && (preference = (ChannelPreference) messagesSmsMap.get(NotificationChannel.SMS)) != null) {
            messagesSms = preference.enabled;
        } else {
            messagesSms = null;
        }
        boolean messagesSmsEnabled = CoreUtils.orFalse(messagesSms);

        NotificationCategory notificationCategory = NotificationCategory.ANNOUNCEMENTS;
        Map announcementsMap = (Map) categories.get(notificationCategory);
        Boolean announcementsEmail;
        if (announcementsMap != null && (preference = (ChannelPreference) announcementsMap.get(NotificationChannel.EMAIL)) != null) {
            announcementsEmail = preference.enabled;
        } else {
            announcementsEmail = null;
        }
        boolean announcementsEmailEnabled = CoreUtils.orFalse(announcementsEmail);

        Boolean announcementsSms = null;
        Map announcementsSmsMap = (Map) categories.get(notificationCategory);
        if (announcementsSmsMap != null) {
            ChannelPreference smsPreference = (ChannelPreference) announcementsSmsMap.get(NotificationChannel.SMS);
            if (smsPreference != null) {
                announcementsSms = smsPreference.enabled;
            }
        }
        boolean announcementsSmsEnabled = CoreUtils.orFalse(announcementsSms);

        // The constructor takes four booleans by position: messages email, messages SMS,
        // announcements email, announcements SMS. Swapping two of them would still compile but
        // report the wrong settings.
        this.viewModel.sendEvent(new NotificationsEnabledReceived(new NotificationPreferences(messagesEmailEnabled, messagesSmsEnabled, announcementsEmailEnabled, announcementsSmsEnabled)));
        return Unit.INSTANCE;
    }
}
