package school.model

/**
 * The kind of content a school menu section shows; UNKNOWN for a section the app has no screen for.
 */
enum class FilterType {
    NEWS,
    EVENTS,
    ATHLETICS,
    DINING,
    LIVE_FEED,
    FORMS,
    PAGES,
    NOTIFICATIONS,
    UNKNOWN,
    // The staff directory; the More menu opens it as its section screen (ordinal 9).
    STAFF,
}
