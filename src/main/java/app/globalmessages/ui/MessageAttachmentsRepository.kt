package app.globalmessages.ui

/** The media attachments' data source of the channel media screen. */
typealias MessageAttachmentsRepository = MediaAttachmentsDeps
