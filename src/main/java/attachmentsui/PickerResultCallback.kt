/*
 * What a picker of the attachments sheet returned, under the name the sheet registers it by: the first commit's
 * AttachmentsDialogCallback (0 the multi-photo picker, 1 the single-photo picker, 2 the image editor, 3 the document
 * picker, 4 the video picker).
 */
package attachmentsui

typealias PickerResultCallback = app.attachments.AttachmentsDialogCallback
