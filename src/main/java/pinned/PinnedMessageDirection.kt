package pinned

/** From the pinned messages to the thread at one message (messageId, channelId), under the name the merged callbacks use. */
internal typealias PinnedMessageDirection = pinnedmessages.ActionPinnedMessagesFragmentToMessageThreadFragment
