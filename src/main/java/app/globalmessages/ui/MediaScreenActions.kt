/*
 * The two singleton actions the media screen's no-argument callbacks (IndexedAction) send to its view model, besides
 * NavigateToDisplayFileEvent; the view model registers no handler for them.
 */
package app.globalmessages.ui

object FeedSettings : ChatViewEvent

object SignatureViewHolder : ChatViewEvent
