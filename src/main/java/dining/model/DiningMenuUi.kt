/*
 * One day of the dining menu as the list and the detail area show it: the day parts formatted in
 * the current locale, the menu text and link, and the meals, which may be null.
 */
package dining.model

import java.io.Serializable

data class DiningMenuUi(
    val id: Long,
    val title: String,
    val description: String,
    val menuUrl: String,
    val dayOfTheWeek: String,
    val month: String,
    val dayOfTheMonth: String,
    val breakfast: String? = null,
    val lunch: String? = null,
    val dinner: String? = null,
) : Serializable {
    /**
     * The day item's third line, the month and day, for example "Dec 16".
     */
    val subtitle: String
        get() = "$month $dayOfTheMonth"
}
