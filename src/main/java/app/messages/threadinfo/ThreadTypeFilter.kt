package app.messages.threadinfo

/** The thread-info events (add members, edit the name, a member tapped) are ChannelUpdateEvents. */
typealias ThreadTypeFilter = ChannelUpdateEvent
