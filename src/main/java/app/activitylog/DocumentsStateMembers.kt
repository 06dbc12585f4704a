/*
 * The members the documents screens (ScreensKt) read on the pages state, under their names: the
 * screen's title is the section's name, its content the pages state, and the selected page the
 * index of the selected link.
 */
package app.activitylog

import app.media.pages.MediaPagesState
import app.media.pages.PagesAvailable
import app.media.pages.PagesState

internal val MediaPagesState.title: String get() = sectionName

internal val MediaPagesState.content: PagesState get() = pagesState

internal val PagesAvailable.selectedIndex: Int get() = currentSelectedLinkIndex
