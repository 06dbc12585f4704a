/*
 * Singleton analytics event reported as "notification_redirected". It takes its attributes from
 * emptyMap(), captured once during class initialisation, just as the opened-notification event does.
 */
package app.thread.events;

import java.util.Map;

public final class GlobalMessageNotificationRedirectedEvent implements AnalyticsEvent {
    public static final GlobalMessageNotificationRedirectedEvent INSTANCE = new GlobalMessageNotificationRedirectedEvent();
    public static final Map attributes;

    static {
        // emptyMap() always runs before the attributes are read; keep this order if the initialiser is
        // changed.
        kotlin.collections.MapsKt.emptyMap();
        attributes = kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the class alone, which is consistent with the constant hashCode.
        return this == other || (other instanceof GlobalMessageNotificationRedirectedEvent);
    }

    @Override
    public int hashCode() {
        return -2093112954;
    }

    @Override
    public String toString() {
        return "GlobalMessageNotificationRedirectedEvent";
    }

    @Override
    public String getName() {
        return "notification_redirected";
    }

    @Override
    public Map getAttributes() {
        return attributes;
    }
}
