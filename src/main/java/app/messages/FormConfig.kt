package app.messages

/**
 * A user's reachability: REACHABLE, PAUSED or AFTER_HOURS. The lowercase name is what the server
 * sends.
 */
enum class FormConfig {
    REACHABLE,
    PAUSED,
    AFTER_HOURS
}
