/*
 * What a message composer holds before sending, as app/chat/util3/ChatUtilsKt.kt's hasContent reads it (its receiver
 * named com.bumptech.glide.ChatUiHelpers, a class of composables that holds none of it): the message quoted in
 * reply, the message being edited, the command picked, and the attachments.
 */
package composercontent

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message

class ComposerContent(
    val quotedMessage: Message?,
    val editedMessage: Message?,
    val activeCommand: Command?,
    val attachments: List<Attachment>,
)
