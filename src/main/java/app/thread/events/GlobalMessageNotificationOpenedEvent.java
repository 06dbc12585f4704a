/*
 * Singleton analytics event reported as "notification_opened". Unlike the events built from
 * EventAttributes.DEFAULT, its attributes come from Ls.D_2.B, read during class initialisation.
 */
package app.thread.events;

import java.util.Map;

public final class GlobalMessageNotificationOpenedEvent implements AnalyticsEvent {
    public static final GlobalMessageNotificationOpenedEvent INSTANCE = new GlobalMessageNotificationOpenedEvent();
    public static final Ls.D_2 attributes;

    static {
        // This call runs before Ls.D_2.B is read, so it happens on first use of this class.
        Ls.L_2.b0();
        attributes = Ls.D_2.B;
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
        // Returning this field as a Map compiles only because Ls.D_2 is a Map type.
        return attributes;
    }
}
