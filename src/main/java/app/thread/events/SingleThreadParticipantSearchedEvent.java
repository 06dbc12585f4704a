/*
 * Singleton analytics event named "single_thread_participant_searched". Every call to
 * getAttributes returns the same map, built once at class load from EventAttributes.DEFAULT.
 */
package app.thread.events;

import java.util.Map;

public final class SingleThreadParticipantSearchedEvent implements AnalyticsEvent {
    public static final SingleThreadParticipantSearchedEvent INSTANCE = new SingleThreadParticipantSearchedEvent();
    public static final Map attributes = kotlin.collections.MapsKt.mapOf(EventAttributes.DEFAULT);

    @Override
    public boolean equals(Object other) {
        // Equality rests on the class alone, so any instance equals INSTANCE, which keeps it
        // consistent with the fixed hashCode.
        return this == other || (other instanceof SingleThreadParticipantSearchedEvent);
    }

    @Override
    public int hashCode() {
        return -110418616;
    }

    @Override
    public String toString() {
        return "SingleThreadParticipantSearchedEvent";
    }

    @Override
    public String getName() {
        return "single_thread_participant_searched";
    }

    @Override
    public Map getAttributes() {
        return attributes;
    }
}
