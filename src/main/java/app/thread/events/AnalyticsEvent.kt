/*
 * Contract every analytics event meets: an event name plus its attribute map. Kotlin events give
 * the map as properties and Java events as attributes; each reads the other.
 */
package app.thread.events

interface AnalyticsEvent {
    val name: String

    @Suppress("UNCHECKED_CAST")
    val properties: Map<String, Any?>
        get() = attributes as Map<String, Any?>

    val attributes: Map<*, *>
        get() = properties
}
