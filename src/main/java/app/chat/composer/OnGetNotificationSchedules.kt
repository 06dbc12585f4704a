/*
 * List event carrying a nullable member list, where null differs from empty.
 */
package app.chat.composer

import io.getstream.chat.android.models.Member as Member

data class OnGetNotificationSchedules(
    val members: List<Member>?
) : MessageListEvents
