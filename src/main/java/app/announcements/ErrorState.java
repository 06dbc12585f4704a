/*
 * The class announcements screen's start effect hands its action callback this value: the "notification center
 * shown" action (AnnouncementEvent, tracked with the filter in use) under the name that effect names it by.
 */
package app.announcements;

public final class ErrorState {
    public static final AnnouncementEvent INSTANCE = AnnouncementEvent.INSTANCE;

    private ErrorState() {
    }
}
