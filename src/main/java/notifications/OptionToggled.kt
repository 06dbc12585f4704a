/*
 * A switch of a notification group was flipped: the switch, its new value and all switches of its group.
 */
package notifications

import settings.NotificationOption

data class OptionToggled(
    val option: NotificationOption,
    val enabled: Boolean,
    val options: List<NotificationOption>,
)
