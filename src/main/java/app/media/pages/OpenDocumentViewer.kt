/*
 * Event asking to show one document, given its URL and title.
 */
package app.media.pages

internal data class OpenDocumentViewer(val url: String, val title: String) : MediaPagesEvent
