/*
 * Holds an event type plus optional, insertion-ordered maps of event, user, group and
 * group-property values.
 */
package app.analytics2

data class Event(
    val eventType: String,
    val eventProperties: LinkedHashMap<String, Any?>?,
    val userProperties: LinkedHashMap<String, Any?>?,
    val groups: LinkedHashMap<String, Any?>?,
    val groupProperties: LinkedHashMap<String, Any?>?,
)
