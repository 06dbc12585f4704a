/*
 * The new-message screen's search events under the names its search handler (app.messages.contacts.SearchKeywordHandler)
 * tracks them by: a search for one contact, and a search while several are being picked.
 */
package app.messages.analytics

import app.thread.events.AnalyticsEvent
import app.thread.events.SingleThreadParticipantSearchedEvent
import app.thread.events.ThreadParticipantsBulkSearchedEvent

val ContactSearch: AnalyticsEvent get() = SingleThreadParticipantSearchedEvent.INSTANCE

val MultiSelectContactSearch: AnalyticsEvent get() = ThreadParticipantsBulkSearchedEvent.INSTANCE
