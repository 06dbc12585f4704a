/*
 * Holds the mapper and use case that the file attachment loader is built from.
 */
package app.globalmessages.ui

import app.chat2.GetStreamUserUseCase
import app.messages.MessageAttachmentsKt

class FileAttachmentsDeps(
    val mapper: MessageAttachmentsKt,
    val getFileAttachmentsUseCase: GetStreamUserUseCase
)
