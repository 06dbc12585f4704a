/*
 * The inbox list view model's collaborators in the form it calls them: the chat user's fields read
 * through user and profile (a ChannelResult holds them itself) and the thread-list view event of
 * the analytics tracker.
 */
package app.messages.threadlist

import app.analytics3.AnalyticsTracker
import chat.model.ChannelResult

internal val ChannelResult.user: ChannelResult get() = this

internal val ChannelResult.profile: ChannelResult get() = this

internal val ChannelResult.language: String get() = locale

/** The thread list was viewed (sent when the send-as-direct-messages action is clicked). */
internal fun AnalyticsTracker.trackThreadListViewEvent() = sendEvent("thread_list_viewed")
