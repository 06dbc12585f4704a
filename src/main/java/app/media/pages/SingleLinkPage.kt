/*
 * UI state showing one document link by its URL and title.
 */
package app.media.pages

internal data class SingleLinkPage(val url: String, val title: String) : PagesState
