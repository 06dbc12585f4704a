/*
 * The steps around a mark-read request of the chat client (CaseRunner kind 2 builds them): the
 * plugins' hook, the start and result hooks, and the check of the channel arguments (kind 1: the
 * type and id must not be blank). The stand-in client has no plugins, so the hooks only record the
 * request they were made for.
 */
package app.chat.client

import io.getstream.chat.android.client.ChatClient
import io.getstream.result.Error
import io.getstream.result.Result

class MarkReadPluginHook(
    @JvmField val channelType: String,
    @JvmField val channelId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
)

class MarkReadStartHook(
    @JvmField val client: ChatClient,
    @JvmField val channelType: String,
    @JvmField val channelId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend fun run() = Unit
}

class MarkReadResultHook(
    @JvmField val client: ChatClient,
    @JvmField val channelType: String,
    @JvmField val channelId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) {
    suspend fun run(result: Result<*>) = Unit
}

class ChannelArgsCheck(
    @JvmField val kind: Int,
    @JvmField val channelType: String,
    @JvmField val channelId: String,
) {
    /** Success when the type and id are given; otherwise the error the request fails with. */
    suspend fun run(): Result<Unit> = when {
        channelType.isBlank() -> Result.Failure(Error.GenericError("channelType can not be empty"))
        channelId.isBlank() -> Result.Failure(Error.GenericError("channelId can not be empty"))
        else -> Result.Success(Unit)
    }
}
