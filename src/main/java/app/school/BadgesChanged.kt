package app.school

/**
 * Event carrying the badge total; hasBadges is true while the total is above zero.
 */
internal data class BadgesChanged(val count: Int) {
    val hasBadges: Boolean get() = count > 0
}
