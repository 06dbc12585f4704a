package app.background.session

/**
 * Event that tells the More screen whether the user has unread badges (a total above zero).
 */
data class BadgesEvent(
    val hasBadges: Boolean,
) : SchoolHomeEvent
