/*
 * The pages screen's state under the names the documents screens (app.activitylog.ScreensKt) use:
 * the screen state is the pages view model's MediaPagesState, its content the pages state (idle
 * while loading, empty, the section's pages, one document); and the two small pieces it shows, the
 * empty text and a page's tab.
 */
package app.eventbus

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.media.pages.FormItemContent
import com.branelor.app.R
import com.branelor.media.pages.provider.domain.models.Page

internal typealias DocumentsState = app.media.pages.MediaPagesState

internal typealias ContentIdle = app.media.pages.PagesLoading

internal typealias ContentEmpty = app.media.pages.PagesEmpty

internal typealias ContentPages = app.media.pages.PagesAvailable

internal typealias ContentDocument = app.media.pages.SingleLinkPage

/** Shown when the section has no documents. */
@Composable
internal fun NoDocumentsText() {
    Text(stringResource(R.string.no_documents))
}

/** A page's tab: the page's title. */
@Composable
internal fun PageTab(page: Page) {
    FormItemContent(page)
}
