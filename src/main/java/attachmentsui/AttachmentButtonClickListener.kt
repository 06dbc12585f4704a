/*
 * The buttons of the attachments sheet, under the name the sheet gives them: the first commit's
 * AttachmentClickListener (0 upload a document, 1 insert a link, 2 insert a Google Drive link, 3 take a photo,
 * 4 pick photos, 5 pick a video).
 */
package attachmentsui

typealias AttachmentButtonClickListener = app.attachments.AttachmentClickListener
