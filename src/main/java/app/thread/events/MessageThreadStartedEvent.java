/*
 * Singleton analytics event reported under the name "message_thread_started". Its attribute map is
 * built once when the class loads and is shared by every call to getAttributes.
 */
package app.thread.events;

import java.util.Map;

public final class MessageThreadStartedEvent implements AnalyticsEvent {
    public static final MessageThreadStartedEvent INSTANCE = new MessageThreadStartedEvent();
    public static final Map attributes = kotlin.collections.MapsKt.mapOf(EventAttributes.DEFAULT);

    @Override
    public boolean equals(Object other) {
        // Any instance of this class counts as equal, which matches the constant hash code below.
        return this == other || (other instanceof MessageThreadStartedEvent);
    }

    @Override
    public int hashCode() {
        return 425239380;
    }

    @Override
    public String toString() {
        return "MessageThreadStartedEvent";
    }

    @Override
    public String getName() {
        return "message_thread_started";
    }

    @Override
    public Map getAttributes() {
        return attributes;
    }
}
