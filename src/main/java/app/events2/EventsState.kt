/*
 * Holds a list title plus media-only and badge flags.
 */
package app.events2

data class EventsState(
    val listTitle: String,
    val isMediaOnly: Boolean,
    val hasBadges: Boolean,
)
