/*
 * Event for a tapped pinned message; the view model pairs its id with the channel id.
 */
package pinnedmessages

data class OnPinnedMessageClick(val messageId: String) :
    OnPinnedMessagesEvent
