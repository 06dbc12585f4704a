/*
 * Declares callbacks for notification received, opened and influence-open events.
 */
package app.tracking;

public interface NotificationTracker {
    void trackReceivedEvent(String id, String name);

    void trackOpenedEvent(String id, String name);

    void trackInfluenceOpenEvent();
}
