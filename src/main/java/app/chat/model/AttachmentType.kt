package app.chat.model

/** The attachment types with their file formats, under the name the chat screens import. */
typealias AttachmentType = attachments.AttachmentType
