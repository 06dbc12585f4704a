// What an attachment's content composables show (app.actions.ChatComposeRenderer kinds 1-3): the message whose attachments they are.
package app.attachments

import io.getstream.chat.android.models.Message

data class AttachmentState(val message: Message)
