/*
 * Describes a room change from roomFrom to roomTo, with a default source label.
 */
package app.room.migration

data class ChangeClassParams(
    val source: String = "Bottom Navigation",
    val roomFrom: String,
    val roomTo: String
)
