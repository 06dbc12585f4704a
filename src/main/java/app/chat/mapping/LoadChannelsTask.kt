package app.chat.mapping

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The load of a channel list's channels, as a coroutine body (TaskRunner kind 15 launches it in the user's scope). */
class LoadChannelsSuspend(
    private val listener: OptionClickListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.loadChannels()
    }
}
