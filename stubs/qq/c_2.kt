/*
 * The chat SDK's audio-recording player of a message's attachments, under its shrunk name: e plays
 * or pauses a recording, g stops it.
 */
package qq

import io.getstream.chat.android.models.Attachment

interface c_2 {
    fun e(attachment: Attachment)

    fun g(attachment: Attachment)
}
