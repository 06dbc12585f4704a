/*
 * Event selecting the page tab at the given index.
 */
package app.media.pages

internal data class LinkSelected(val index: Int) : MediaPagesEvent
