package app.chat.composer

import app.messages.contacts.Member

/**
 * members is nullable, so handlers must cope with null as well as empty.
 */
data class OnGetNotificationSchedules(
    val members: List<Member>?
) : MessageListEvents
