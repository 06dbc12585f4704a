// What the composer's attachment previews do when one is removed (app.actions.PreviewComposables): the attachment is handed on.
package app.handlers

import io.getstream.chat.android.models.Attachment

fun interface PreviewHandler {
    fun onAttachmentRemoved(attachment: Attachment)
}
