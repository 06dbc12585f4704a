/*
 * Helpers com/bumptech/glide/ChatUiHelpers.kt calls under core: whether a chat call's error is permanent (a client
 * error the server will answer the same way again: a 4xx status other than 408 timeout and 429 too many requests), and
 * a strict encoding of a part of a string with a charset's encoder.
 */
package core

import io.getstream.result.Error
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder

object CoreUtils {
    @JvmStatic
    fun isPermanent(error: Error): Boolean =
        error is Error.NetworkError && error.statusCode in 400..499 && error.statusCode != 408 && error.statusCode != 429

    /** The bytes of [source] from [start] to [end]; malformed or unmappable input throws as [encoder] reports it. */
    @JvmStatic
    fun encode(encoder: CharsetEncoder, source: String, start: Int, end: Int): ByteArray {
        val buffer = encoder.encode(CharBuffer.wrap(source, start, end))
        return ByteArray(buffer.remaining()).also { buffer.get(it) }
    }
}
