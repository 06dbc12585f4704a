/*
 * Holds a list of events together with the total number of pages.
 */
package app.events

data class EventsList(
    val events: List<Event>,
    val totalPages: Int
)
