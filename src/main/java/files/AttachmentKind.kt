package files

/** The kind of an attachment, worked out from its MIME type. */
typealias AttachmentKind = app.media.AttachmentKind
