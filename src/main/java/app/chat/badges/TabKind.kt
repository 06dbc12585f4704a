/*
 * The tabs of the main screen's tab bar, in the order the bar shows them.
 */
package app.chat.badges

enum class TabKind {
    FEED,
    EVENTS,
    ROOMS,
    MESSAGES,
    MORE
}
