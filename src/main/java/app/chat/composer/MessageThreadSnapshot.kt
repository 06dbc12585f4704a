package app.chat.composer

/** The thread a message screen shows, as ChannelMessageStateCollector rebuilds its state from it: the channel's cid. */
data class MessageThreadSnapshot(val channelId: String)
