// The attachment type (file or link) under the package the submit screen's click listener imports it from.
package app.attachments.types

typealias AttachmentType = attachments.AttachmentType
