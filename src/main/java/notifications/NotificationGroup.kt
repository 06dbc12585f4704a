/*
 * A group of notification switches (one kind of content, each channel a switch).
 */
package notifications

import settings.NotificationOption

data class NotificationGroup(
    val title: String,
    val options: List<NotificationOption>,
)
