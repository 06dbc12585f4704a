/*
 * One upcoming event on the home screen: its title and subtitle, whether it lasts all day, its
 * start and end dates ("MMM d") and time range as shown, and the group it belongs to.
 */
package model

data class EventItem(
    val id: Long,
    val title: String,
    val subtitle: String,
    val allDay: Boolean,
    val startDate: String,
    val endDate: String,
    val time: String,
    val groupId: Long,
)
