/*
 * Contract every analytics event meets: an event name plus its attribute map.
 */
package app.thread.events;

import java.util.Map;

public interface AnalyticsEvent {
    Map getAttributes();

    String getName();
}
