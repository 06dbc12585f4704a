/*
 * What the chat attachments' file picker (app.actions2.ActionDispatcher, kind 0) filters its MIME types by: the chat
 * client, whose app settings allow and block upload types, and the picker's logger.
 */
package app.store

import io.getstream.chat.android.client.ChatClient
import io.getstream.log.StreamLog
import io.getstream.log.TaggedLogger

class MimeTypeFilter(@Suppress("unused") private val kind: Int) {

    val chatClient: ChatClient get() = ChatClient.instance()

    val logger: Lazy<TaggedLogger> = lazy { StreamLog.getLogger("Chat:SystemFilePicker") }
}
