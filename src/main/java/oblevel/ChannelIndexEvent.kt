package oblevel

/** A mute option picked from the thread settings list, by its place in the list. */
typealias ChannelIndexEvent = app.oblevel.MessageEvent
