package app.chat.ui7

/** An event of the hidden and archived threads screen, as its handlers take it. */
typealias ArchivedThreadsAction = FeedSettings
