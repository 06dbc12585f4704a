/*
 * What the messages list's subtitle step (MessagesSubtitle.kt) reads: the screen's binding, the
 * user's role on the thread list's view model, the selected class and the analytics client.
 */
package app.chat.thread

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsClient
import app.analytics4.AmplitudeMessagesListViewedParams
import app.media.DataEvent
import kotlinx.coroutines.flow.StateFlow

typealias LiveFeedBinding = feedbinding.LiveFeedBinding

/** The block's result when this and [condition] both hold, else null (so an elvis chain tries the next case). */
internal inline fun <T> Boolean.ifTrue(condition: Boolean, block: () -> T): T? = if (this && condition) block() else null

/** A role check that may not know the user yet: unknown counts as not in the role. */
internal fun roleName(isMember: Boolean?): Boolean = isMember == true

/** Slide in and out, as the app's other screen changes animate. */
internal val Fragment.navGraphAnimations: NavOptions
    get() = navOptions {
        anim {
            enter = 2130771997
            exit = 2130771999
            popEnter = 2130771999
            popExit = 2130771998
        }
    }

/** The selected class as the classes repository holds it. */
internal val ThreadsViewModel.channelFlow: StateFlow<DataEvent<ChannelDetails>>
    get() = classSession.classStateFlow

internal val <T> DataEvent<T>.content: T
    get() = value

internal val ThreadsViewModel.analytics: AnalyticsTracker
    get() = analyticsTracker

internal val AnalyticsTracker.eventLogger: AnalyticsClient
    get() = analytics

/** The messages list's viewed event, with the class's building under the name the list gives it. */
internal fun AmplitudeMessagesListViewedParams(roomId: String, roomOrgId: String) =
    AmplitudeMessagesListViewedParams(roomId = roomId, buildingId = roomOrgId)

internal val AmplitudeMessagesListViewedParams.roomOrgId: String
    get() = buildingId
