package app.documents.model

/** A document's kind, worked out from its MIME type. */
typealias DocumentType = app.media.AttachmentKind
