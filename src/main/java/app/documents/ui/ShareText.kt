/*
 * Document event pairing a title and content string, compared by both.
 */
package app.documents.ui

data class ShareText(val title: String, val content: String) : DocumentEvent
