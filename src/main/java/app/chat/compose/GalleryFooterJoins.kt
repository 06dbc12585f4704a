/*
 * The media gallery footer's center (app/chat/ui2 StatusLambda.kt) calls ChatComposables by these names:
 * AttachmentsHeader is the gallery's title while the grid of all pages shows (the thread info's "Photos and videos"),
 * FileIcon the page indicator (MediaGalleryPageIndicator, page n of m).
 */
package app.chat.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.branelor.app.R

fun ChatComposables.Companion.AttachmentsHeader(composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { Text(stringResource(R.string.thread_info_media)) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}

fun ChatComposables.Companion.FileIcon(currentPage: Int, pageCount: Int, composer: Composer, changed: Int) =
    ChatComposablesClass.MediaGalleryPageIndicator(currentPage, pageCount, composer, changed)
