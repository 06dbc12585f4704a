package unread

import badge.ContactsTabType

/** A change of the unread count of one channel's tab (messages or classwork). */
data class ClassworkUnread(val channelId: String, val type: ContactsTabType, val count: Int)
