/*
 * The pinned-messages screen's events in the form its collectors take them (GoBackCollector,
 * InitializeCollector, PinnedMessageClickCollector ...): each collector hands its event, with the
 * view model's emit, to a handler under the view model's mutex.
 */
package pinnedmessages

import app.events.AnalyticsEvent

sealed interface PinnedMessagesEvent : OnPinnedMessagesEvent {

    /** Reads the two feature flags into the current state (PinnedMessagesStateLoader). */
    object OnInitialize : PinnedMessagesEvent

    /** The back arrow was tapped. */
    object GoBack : PinnedMessagesEvent

    /** The screen acted on the back request. */
    object OnConsumeGoBack : PinnedMessagesEvent

    /** The screen opened the clicked message in its thread, so the click is spent. */
    object OnNavigateToMessageThread : PinnedMessagesEvent

    /** A pinned message was tapped; the channel id comes from saved state. */
    data class OnPinnedMessageClick(val messageId: String) : PinnedMessagesEvent

    /** The screen was shown; the analytics event goes to the tracker unchanged. */
    data class OnPinMessageScreenViewed(val event: AnalyticsEvent) : PinnedMessagesEvent
}
