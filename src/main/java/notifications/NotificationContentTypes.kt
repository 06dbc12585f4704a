/*
 * Content types of the notification settings rows, per item: DEFAULT gives every row the one default type (null).
 */
package notifications

object NotificationContentTypes {
    @JvmField
    val DEFAULT: (Any?) -> Any? = { null }
}
