/*
 * Singleton analytics event named "thread_participants_bulk_searched". Its attribute map is
 * created once during class initialisation and shared, never rebuilt per call.
 */
package app.thread.events;

import java.util.Map;

public final class ThreadParticipantsBulkSearchedEvent implements AnalyticsEvent {
    public static final ThreadParticipantsBulkSearchedEvent INSTANCE = new ThreadParticipantsBulkSearchedEvent();
    public static final Map attributes = kotlin.collections.MapsKt.mapOf(EventAttributes.DEFAULT);

    @Override
    public boolean equals(Object other) {
        // Equality rests on type alone, so any instance equals INSTANCE, which matches the
        // constant hash below.
        return this == other || (other instanceof ThreadParticipantsBulkSearchedEvent);
    }

    @Override
    public int hashCode() {
        return -1937822303;
    }

    @Override
    public String toString() {
        return "ThreadParticipantsBulkSearchedEvent";
    }

    @Override
    public String getName() {
        return "thread_participants_bulk_searched";
    }

    @Override
    public Map getAttributes() {
        return attributes;
    }
}
