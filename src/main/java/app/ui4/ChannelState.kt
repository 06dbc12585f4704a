/*
 * Where in the app a request for the school menu or for support comes from; its lowercased name is
 * sent as the "source" argument.
 */
package app.ui4

enum class ChannelState {
    TOP_HEADER,
    EVENTS,
    NOTIFICATION_CENTER
}
