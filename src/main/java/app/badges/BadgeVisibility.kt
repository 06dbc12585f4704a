package app.badges

/** A row's unread badge shows only for a positive count. */
fun shouldShowBadge(unreadCount: Int): Boolean = unreadCount > 0
