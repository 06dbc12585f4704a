package app.events2

import Af.Z_2

import Dr.P_2

import Du.p0_2

import app.badges.BadgeSubscriptionHandler
import app.util2.CoreUtils

/**
 * Loads the subscriptions once, then combines the view model's state source with
 * [stateHolder]'s state and collects the result.
 */
class EventsRefreshCoroutine(
    val viewModel: CalendarEventsViewModel,
    val stateHolder: BadgeSubscriptionHandler,
) {

    suspend fun run() {
        // Subscriptions are read once, so hasBadges stays fixed for the whole collection.
        val summary = kq.o_2.o(viewModel.subscriptions.b()) as q7.t_2?
        val hasBadges = CoreUtils.orFalse(if (summary != null) summary.a.a && !summary.b.a else null)
        val transform = EventsCombineTransform(hasBadges, null)
        val collector = Z_2(viewModel, 5)
        Eu.b_2.a(
            collector,
            p0_2.B,
            P_2(transform as Any, null, 5),
            arrayOf(viewModel.stateSource, stateHolder.state),
        )
    }
}
