/*
 * No add-group modal (NoNotificationSchedules), under the name MetadataEventHandler's other cases give it.
 */
package app.chat.events;

public final class SurveyViewModel {
    public static final GroupModalEvent INSTANCE = NoNotificationSchedules.INSTANCE;

    private SurveyViewModel() {
    }
}
