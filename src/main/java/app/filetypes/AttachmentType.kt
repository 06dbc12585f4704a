// The attachment type (file, link, image, audio) under the package the attachment sheet's helpers import it from.
package app.filetypes

typealias AttachmentType = attachments.AttachmentType
