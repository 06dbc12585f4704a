/*
 * Internal list event wrapping a single attachment file download event.
 */
package app.chat.composer

import app.thread.events.MessageAttachmentFileDownloadEvent

internal data class OnMessageAttachmentFileDownload(
    val event: MessageAttachmentFileDownloadEvent
) : MessageListEvents
