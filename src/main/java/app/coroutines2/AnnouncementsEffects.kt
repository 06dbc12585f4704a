/*
 * Dispatches small suspend bodies on an untyped target, choosing both the body and the target type
 * it expects by an integer case. Each case casts target first, so a target of the wrong type fails
 * with ClassCastException before any work is done. The bodies post screen events, send
 * section-view analytics, rethrow network errors, or restore a ChannelState's initial message
 * focus. observeAnnouncements runs that last body when its flow fails.
 */
package app.coroutines2

import app.analytics3.AnalyticsCallback
import app.analytics.AnalyticsTracker
import app.logging.LogLevel
import calls.CallState
import chat.ChatScope
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloParseException
import com.branelor.rooms.notification.center.provider.domain.models.ActivityFilterType
import events.MessagesScreenEvent
import events.ThreadScreenEvent
import filters.AnnouncementFilter
import filters.AnnouncementFilterParams
import keys.CallKey
import kotlinx.coroutines.launch
import messages.MessageThreadsContainerActivity
import modes.ChannelMode
import app.announcements.ClassAnnouncementsViewModel
import settings.SettingsAnalytics
import app.messages.contacts.MessageThreadViewModel

// Runs one of several small coroutine bodies, chosen by caseId, on the given target.
class AnnouncementsEffects(private val caseId: Int, private val target: Any?) {

    /**
     * Returns Unit for most cases and null for case 7 when it does not throw; case 5 never returns
     * because it always throws.
     */
    suspend fun execute(): Any? {
        when (caseId) {
            0 -> {
                val plz = target as ChannelState
                val logger = plz.logger()
                // The level check runs before the message string is built, so the interpolation is
                // skipped when verbose logging is off.
                if (logger.validator.isLoggable(LogLevel.VERBOSE, logger.tag)) {
                    logger.output.log(LogLevel.VERBOSE, logger.tag, "[initialFocusMessage] mode: ${plz.mode.value}", null)
                }
                val messageId = plz.initialMessageId
                // Main mode focuses the message directly, Thread mode needs a thread id, and any
                // other mode leaves focus unchanged.
                when (plz.mode.value) {
                    is ChannelMode.Main -> {
                        plz.focusMessage(messageId)
                    }
                    is ChannelMode.Thread -> {
                        // The thread focus is launched in the view model's scope and not awaited,
                        // so execute returns before the thread loads; nothing happens when
                        // threadId is null.
                        plz.threadId?.let { thisParamName ->
                            plz.scope.launch {
                                focusThreadMessage(
                                    viewModel = plz,
                                    threadId = thisParamName,
                                    messageId = messageId,
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
            1 -> {
                val vm = target as AnalyticsTracker
                vm.trackSectionViewed("more_section_viewed")
            }
            2 -> {
                // Only the cast runs here, so this case just checks the target's type.
                target as ChatScope
            }
            3 -> {
                val jandal = target as MessageThreadViewModel
                jandal.events.post(ThreadScreenEvent)
            }
            4 -> {
                val scKt = target as ClassAnnouncementsViewModel
                // Only the unread filter maps to UNREAD_ANNOUNCEMENTS; unspecified and every other
                // type fall back to ALL_ANNOUNCEMENTS.
                val filter = when (scKt.filterRequest.filter) {
                    ActivityFilterType.ACTIVITY_FILTER_UNSPECIFIED -> AnnouncementFilter.ALL_ANNOUNCEMENTS
                    ActivityFilterType.ACTIVITY_FILTER_UNREAD -> AnnouncementFilter.UNREAD_ANNOUNCEMENTS
                    else -> AnnouncementFilter.ALL_ANNOUNCEMENTS
                }
                val params = AnnouncementFilterParams(
                    filter,
                    scKt.uiState.value.totalUnreadNotificationsAnnouncements
                )
                val announcementsAnalytics = scKt.announcementsAnalytics
                // The content_filter value is the enum name in lowercase, so the unread filter
                // sends unread_announcements.
                announcementsAnalytics.analytics.trackSectionViewed(
                    "notification_center_viewed",
                    mutableMapOf("content_filter" to filter.name.lowercase()),
                    AnalyticsCallback
                )
            }
            5 -> {
                val thr = target as Throwable
                // An ApolloException is rethrown unchanged; any other throwable is wrapped in
                // ApolloParseException, which keeps the original as its cause.
                throw thr as? ApolloException
                    ?: ApolloParseException(
                        message = "Failed to parse GraphQL http network response",
                        cause = thr
                    )
            }
            6 -> {
                val container = target as MessageThreadsContainerActivity
                container.events.post(MessagesScreenEvent)
            }
            7 -> {
                val call = target as CallState
                // Throws when the call context holds a CallKey element; otherwise the case yields
                // null.
                if (call.context.find(CallKey) != null) {
                    throw ClassCastException()
                }
                return null
            }
            else -> {
                // Any caseId outside 0 to 7, including negative ones, lands here and expects a
                // SettingsAnalytics target.
                val instance = target as SettingsAnalytics
                instance.analytics.trackSectionViewed("classes_section_viewed")
            }
        }
        return Unit
    }
}
