package app.core2

import android.media.MediaCodec
import app.chat.repository.ChatConnectionEnsurer

/**
 * Two classes under one name. Built with collaborators, it keeps the inputs of one use case
 * together as the view-model component builds them (the profile repository, the current ward and
 * the signed-in user of the school repository). As the loudness keeper of a codec adapter, it keeps
 * the loudness of the audio codecs registered with it in line; that keeper overrides register and
 * unregister, and this base one keeps no codec. As the connect-chat-user use case it waits for the
 * chat user's connection.
 */
open class MultiTypeHolder(
    @JvmField val primary: Any? = null,
    @JvmField val secondary: Any? = null,
    @JvmField val tertiary: Any? = null,
) {
    open fun register(codec: MediaCodec) {}

    /**
     * As the connect-chat-user use case (the inbox and thread-info models call it before they read
     * the chat user): waits for the chat client's user connection when [primary] is the ensurer.
     */
    open suspend fun handleRequest() {
        (primary as? ChatConnectionEnsurer)?.ensureConnected()
    }

    suspend operator fun invoke() = handleRequest()

    open fun unregister(codec: MediaCodec) {}
}
