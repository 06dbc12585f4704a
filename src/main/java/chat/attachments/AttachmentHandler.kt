// What a chat attachment row's host does with a tapped attachment: the attachment list's actions (AttachmentActions).
package chat.attachments

typealias AttachmentHandler = app.attachments.list2.AttachmentActions
