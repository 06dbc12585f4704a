/*
 * Holds one page of notifications along with the total number of pages.
 */
package notifications

data class Notifications(
    val notifications: List<Notification>,
    val totalPages: Int
)
