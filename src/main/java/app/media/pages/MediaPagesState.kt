/*
 * Screen state: the section name, plus a pages state that starts as PagesLoading.
 */
package app.media.pages

internal data class MediaPagesState(
    val sectionName: String = "",
    val pagesState: PagesState = PagesLoading
)
