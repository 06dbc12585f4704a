package app.notifications

import app.badges.BadgeRepository
import app.badges.buildBadgesList
import app.intents.CompositeHelper
import com.apollographql.apollo3.exception.ApolloException

/**
 * Reads the user's badge counts again, the notification center's unread count among them, and
 * publishes them to the badge state the tabs show.
 */
class RefreshNotificationCenterUnreadCountUseCase(
    private val badgeRepository: BadgeRepository,
    private val mapper: CompositeHelper,
) {
    suspend operator fun invoke() {
        try {
            val badges = badgeRepository.fetchBadges().data?.let { data ->
                mapper.buildBadgesList(data.getUserBadges?.badges)
            } ?: return
            badgeRepository._badgesState.value = badges
        } catch (e: ApolloException) {
            // The counts stay as they were when the query fails.
        }
    }
}
