/*
 * Wraps an attachment media download event as a message click event.
 */
package app.chat.composer

import app.thread.events.MessageAttachmentMediaDownloadEvent

internal data class OnMessageAttachmentMediaDownload(
    val event: MessageAttachmentMediaDownloadEvent
) : MessageClickEvent
