/*
 * Singleton analytics event reported as "messages_section_viewed". Its attributes come from one
 * map built at class load from EventAttributes.DEFAULT and shared by all callers.
 */
package app.thread.events;

import java.util.Map;

public final class MessagesSectionViewedEvent implements AnalyticsEvent {
    public static final MessagesSectionViewedEvent INSTANCE = new MessagesSectionViewedEvent();
    public static final Map attributes = kotlin.collections.MapsKt.mapOf(EventAttributes.DEFAULT);

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MessagesSectionViewedEvent);
    }

    @Override
    public int hashCode() {
        return -529327737;
    }

    @Override
    public String toString() {
        // This text differs from the class name and from the value getName returns.
        return "MessagesSectionViewed";
    }

    @Override
    public String getName() {
        return "messages_section_viewed";
    }

    @Override
    public Map getAttributes() {
        return attributes;
    }
}
