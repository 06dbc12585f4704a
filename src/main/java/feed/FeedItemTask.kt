package feed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A tapped event post of the home feed (the merged callbacks' case 17): opens that event. */
class FeedItemTask(
    private val viewModel: LiveFeedViewModel,
    private val eventId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadEvent(eventId)
    }
}
