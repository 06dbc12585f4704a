/*
 * The pinned-messages screen's events without content, one handler each in
 * PinnedMessagesViewModel.
 */
package pinnedmessages

/** Loads the channel's pinned messages (sent once at start and again on retry). */
object OnInitializeEvent : OnPinnedMessagesEvent

/** The back arrow was tapped. */
object OnBackClick : OnPinnedMessagesEvent

/** The screen acted on the back request. */
object OnNavigationHandled : OnPinnedMessagesEvent

/** The retry button of the error view was tapped. */
object OnRetryClick : OnPinnedMessagesEvent

/** The screen acted on the back request (ViewModelCallback kind 0). */
object OnConsumeGoBackEvent : OnPinnedMessagesEvent

/** The screen opened the clicked pinned message (ViewModelCallback's other kinds). */
object OnConsumeEvent : OnPinnedMessagesEvent
