package viewstate

/** The shape drawn behind a BadgeView. */
enum class BadgeBackground {
    ALERT,
    MILESTONE
}
