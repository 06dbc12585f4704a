/*
 * Holds one notification's message together with its month and day of month, both as text.
 */
package notifications

data class Notification(
    val message: String,
    val monthInUppercaseMMM: String,
    val dayOfMonth: String
)
