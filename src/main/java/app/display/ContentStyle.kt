// How an attachment's content is drawn (app.actions.AttachmentComposables): whether the file's size shows under its name.
package app.display

data class ContentStyle(val showFileSize: Boolean = true)
