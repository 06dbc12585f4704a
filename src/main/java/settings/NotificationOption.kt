/*
 * One switch of a notification group: the channel it stands for (push, e-mail, SMS ...), its label and whether it
 * is on.
 */
package settings

data class NotificationOption(
    val key: String,
    val title: String,
    val enabled: Boolean,
)
