// What a tap on an attachment in a message does (app.actions.AttachmentComposables): the attachment is handed on.
package app.handlers

import io.getstream.chat.android.models.Attachment

fun interface AttachmentHandler {
    fun onAttachmentClick(attachment: Attachment)
}
