/*
 * Singleton analytics event reported as "notification_redirected". It takes its attributes from
 * Ls.D_2.B, captured once during class initialisation, just as the opened-notification event does.
 */
package app.thread.events;

import java.util.Map;

public final class GlobalMessageNotificationRedirectedEvent implements AnalyticsEvent {
    public static final GlobalMessageNotificationRedirectedEvent INSTANCE = new GlobalMessageNotificationRedirectedEvent();
    public static final Ls.D_2 attributes;

    static {
        // Ls.L_2.b0 always runs before Ls.D_2.B is read; keep this order if the initialiser is
        // changed.
        Ls.L_2.b0();
        attributes = Ls.D_2.B;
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
