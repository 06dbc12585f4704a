package app.tabs

/**
 * The tabs of the notification center: class announcements and account notices.
 */
enum class Tab {
    CLASS_ANNOUNCEMENTS,
    ACCOUNT
}
