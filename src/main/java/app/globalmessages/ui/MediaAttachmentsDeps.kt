/*
 * Holds the mapper and use case that the media attachment loader is built from.
 */
package app.globalmessages.ui

import app.chat2.GetStreamUserUseCase
import app.messages.MessageAttachmentsKt

class MediaAttachmentsDeps(
    val mapper: MessageAttachmentsKt,
    val getMediaAttachmentsUseCase: GetStreamUserUseCase
)
