package app.chat.data

import app.chat.repository2.ChatRepositoryImpl
import app.network.RepoResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Takes the flag [messageFlagId] off its message and emits the server's answer once. */
class RemoveFlagBlock(
    private val repository: ChatRepositoryImpl,
    private val messageFlagId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<RepoResult<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RepoResult<Any?>>) {
        collector.emit(repository.removeMessageFlag(messageFlagId))
    }
}
