/*
 * Document event holding a nullable file type, compared by that field.
 */
package app.documents.ui

data class OnCloseDownloadDialog(val fileType: String?) : DocumentEvent
