/*
 * The home content's load as HomeRefreshContinuation launches it in the home view model's scope: the first commit's
 * HomeContentLoader (the school's home request, published into feedLiveData and menusState).
 */
package feed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FeedLoader(
    private val viewModel: LiveFeedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HomeContentLoader(viewModel).load()
}

/** The home content's request parameters: when it was last asked for (milliseconds, 0 if never). */
class FeedParams {
    @JvmField var timestamp: Long = 0L
}
