// The attachment type (document, link, image, audio) under the name the assignment screens' files import it by.
package app.attachments

typealias AttachmentType = attachments.AttachmentType
