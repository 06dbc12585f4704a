/*
 * The grid's placeholders that app/globalmessages/ui LazyItemsContent.kt and ItemContent.kt show in a lazy grid's
 * items: the grid counterparts of the list's (ChatComposables' file-row shimmer, empty placeholder and one-title
 * placeholder), which they show.
 */
package uihelpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.compose.ChatComposablesClass

object UiHelpers {
    @Composable
    fun shimmerLoadingRow() = ChatComposablesClass.FileItemShimmer(currentComposer, 0)

    @Composable
    fun singleMessagePlaceholder() = ChatComposablesClass.EmptyFilesPlaceholder(currentComposer, 0)

    @Composable
    fun placeholderText() = ChatComposablesClass.EmptyFilesTitle(currentComposer, 0)
}
