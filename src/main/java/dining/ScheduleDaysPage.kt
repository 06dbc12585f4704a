/*
 * One page of a dining section's menus: each day's menu (its date as "yyyy-MM-dd") and how many
 * pages the section has.
 */
package dining

data class ScheduleDaysPage(
    val items: List<ScheduleDay>,
    val totalPages: Int,
)

data class ScheduleDay(
    val id: Long,
    val title: String,
    val description: String,
    val menuUrl: String,
    val date: String,
)
