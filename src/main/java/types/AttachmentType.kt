// An attachment's type under the package the class stream's cards import it from (app/attachments/ui).
package types

typealias AttachmentType = attachments.AttachmentType
