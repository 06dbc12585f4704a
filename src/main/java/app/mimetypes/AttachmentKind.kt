// The kind of a MIME type under the package the attachment sheet's helpers import it from.
package app.mimetypes

typealias AttachmentKind = app.media.AttachmentKind
