package app.chat2

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.User
import io.getstream.result.Result

/**
 * One of the chat client's use cases; [kind] picks which for the two-argument form: 1 archives
 * (freezes) a channel, 2 hides or shows it, 3 mutes or unmutes it. Every kind hands out the
 * connected chat user.
 */
class GetStreamUserUseCase(
    @JvmField val chatClient: ChatClient,
    @JvmField val kind: Int,
) {

    /** The connected chat user, null before a user is connected. */
    operator fun invoke(): User? = chatClient.getCurrentUser()

    /**
     * Sets the archived, hidden or muted flag of channel [cid] to [value]; false when the chat
     * client refuses it.
     */
    suspend operator fun invoke(cid: String, value: Boolean): Boolean {
        val channel = chatClient.channel(cid)
        val result = when (kind) {
            1 -> channel.updatePartial(set = mapOf("frozen" to value)).await()
            2 -> (if (value) channel.hide() else channel.show()).await()
            else -> (if (value) channel.mute() else channel.unmute()).await()
        }
        return result is Result.Success
    }

    /** Mutes channel [cid] for [seconds] (for good when null); false when the chat client refuses it. */
    suspend fun mute(cid: String, seconds: Int?): Boolean = chatClient.channel(cid).mute(seconds).await() is Result.Success
}
