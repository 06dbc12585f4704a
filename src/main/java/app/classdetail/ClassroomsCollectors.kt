/*
 * The flows the classrooms view model (ChatState) follows, each written into its state: the
 * current class (its room), the unread counts by class, the badges as they arrive, and the
 * organization's schools (the logo of the first).
 */
package app.classdetail

import app.core.send.DataEvent
import badge.Badge
import kotlinx.collections.immutable.toImmutableMap
import rooms.classes.models.ChannelDetails
import school.model.School
import kotlin.coroutines.Continuation

class CurrentClassCollector(
    private val viewModel: ChatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (DataEvent<ChannelDetails>) -> Unit {
    override suspend fun invoke(currentClass: DataEvent<ChannelDetails>) {
        viewModel.state.value = viewModel.currentState.copy(currentRoomId = currentClass.value.roomId)
    }
}

class BadgeCountsCollector(
    private val viewModel: ChatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Map<String, Int>) -> Unit {
    override suspend fun invoke(counts: Map<String, Int>) {
        viewModel.state.value = viewModel.currentState.copy(badges = counts.toImmutableMap())
    }
}

/** Any unread badge, of any tab, lights the screen's badge. */
class BadgeEventsCollector(
    private val viewModel: ChatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<Badge>) -> Unit {
    override suspend fun invoke(badges: List<Badge>) {
        viewModel.state.value = viewModel.currentState.copy(hasBadges = badges.any { it.count > 0 })
    }
}

class SchoolsCollector(
    private val viewModel: ChatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<School>) -> Unit {
    override suspend fun invoke(schools: List<School>) {
        val logo = schools.firstOrNull()?.logoUrl ?: return
        viewModel.state.value = viewModel.currentState.copy(organizationLogo = logo)
    }
}
