/*
 * Singleton analytics event reported as "notification_opened". Unlike the events built from
 * EventAttributes.DEFAULT, its attributes come from emptyMap(), read during class initialisation.
 */
package app.thread.events;

import java.util.Map;

public final class GlobalMessageNotificationOpenedEvent implements AnalyticsEvent {
    public static final GlobalMessageNotificationOpenedEvent INSTANCE = new GlobalMessageNotificationOpenedEvent();
    public static final Map attributes;

    static {
        // This call runs before emptyMap() is read, so it happens on first use of this class.
        kotlin.collections.MapsKt.emptyMap();
        attributes = kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GlobalMessageNotificationOpenedEvent);
    }

    @Override
    public int hashCode() {
        return 989062872;
    }

    @Override
    public String toString() {
        return "GlobalMessageNotificationOpenedEvent";
    }

    @Override
    public String getName() {
        return "notification_opened";
    }

    @Override
    public Map getAttributes() {
        // Returning this field as a Map compiles only because emptyMap() returns a Map.
        return attributes;
    }
}
