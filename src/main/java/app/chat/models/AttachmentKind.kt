package app.chat.models

/** The kind of an attachment worked out from its MIME type, under the name chat imports it by. */
typealias AttachmentKind = app.media.AttachmentKind
