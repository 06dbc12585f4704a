/*
 * AttachmentOptionClick under this package's name: the attachment options sheet's row listener is
 * app.messages.threads.AttachmentOptionClickListener.
 */
package threadattachments

typealias AttachmentOptionClick = app.messages.threads.AttachmentOptionClickListener
