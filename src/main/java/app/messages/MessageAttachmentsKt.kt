package app.messages

/** The media and files pages' attachment mapper (MessageAttachmentMapper). */
typealias MessageAttachmentsKt = MessageAttachmentMapper
