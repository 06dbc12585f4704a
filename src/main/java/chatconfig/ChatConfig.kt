// What a chat's composer sends (app.actions.SwitchingInvoker case 19): processAttachments builds the message of the
// text typed and the attachments picked, in the chat's channel.
package chatconfig

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

class ChatConfig(val cid: String) {
    fun processAttachments(text: String, attachments: List<Attachment>): Message =
        Message(cid = cid, text = text.trim(), attachments = attachments)
}
