package app.globalmessages.ui

/** The file attachments' data source of the channel media screen. */
typealias GlobalMessagesRepository = FileAttachmentsDeps
