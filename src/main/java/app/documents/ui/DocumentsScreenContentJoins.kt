/*
 * What ScreenContentLambda.kt (the documents screen's content lambda) calls with its composer, as non-composable
 * functions that take it: the documents list (`w1_2.d`, handing on to documentsListContent, over the first commit's
 * list), the view-model lookup, the organizations sheet, the pull indicator and the navigation-bar insets; and the
 * names it gives the documents state and view model.
 */
package app.documents.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.rememberModalBottomSheetState
import com.branelor.materials.documents.ui.models.DocumentOptions
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.chat.organization.ChatSheetHelper
import app.ui4.ChannelState
import com.branelor.materials.documents.ui.models.Document

/** The documents screen's state, as its content lambda names it. */
typealias DocumentsUiState = DocumentsState

/** The documents view model, whose add the content lambda remembers as the list's event sink. */
typealias DocumentOptionsState = DocumentsViewModel

@Suppress("UNCHECKED_CAST")
private fun <T> call(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

/**
 * The documents list (w1_2.d): the first commit's path strip of the folders opened so far (DocumentListContent.java),
 * a button that closes the search while there is one, then the first commit's list of the open folder
 * (DocumentsListContent.kt, its rows DocumentItemContent.kt): a folder's tap sends [onEvent] the request for its
 * directory, a file's tap hands [onOpenFile] the file's options, and a row's more-options button opens the options
 * sheet (OpenItemAction.java; the sheet is com.bumptech.glide.c_2.e), whose rows are DocumentOptionsSheetContent.kt's:
 * view the document ([onOpenFile]), download and share ([onEvent]) and the details ([onOpenInfo], with the document's id).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun documentsListContent(
    state: DocumentsUiState,
    query: String,
    onCloseSearch: Function0<*>,
    onEvent: Function1<*, *>,
    onOpenFile: Function1<*, *>,
    onOpenInfo: Function1<*, *>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val send = onEvent as (Any?) -> Any?
    call(composer) {
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState()
        val optionsState = remember { e0.w_2.u<DocumentOptions?>(null) }
        Column(modifier) {
            (DocumentListContent(state, send, 1) as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            if (query.isNotEmpty()) {
                IconButton(onClick = { onCloseSearch() }) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
            val folder = state.folders.lastOrNull()
            if (folder != null) {
                LazyColumn(
                    Modifier.fillMaxWidth(),
                    content = DocumentsListContent(
                        folder,
                        state.pageState(),
                        query,
                        onOpenFile as (Document.File) -> Unit,
                        scope,
                        sheetState,
                        onEvent as (Document.Folder) -> Unit,
                        optionsState,
                    ),
                )
            }
        }
        val options = optionsState.value
        if (options != null) {
            com.bumptech.glide.c_2.e(
                options,
                false,
                { picked: DocumentOptions -> send(OnDownload(picked)) } as (Int) -> Unit,
                onOpenInfo as (Int) -> Unit,
                { title: String, content: String -> send(ShareText(title, content)) } as (Int, Int) -> Unit,
                onOpenFile as (Int) -> Unit,
                { optionsState.value = null },
                Modifier,
                sheetState,
                state.isRooms,
                currentComposer,
                0,
            )
        }
    }
}

/** The page's state as the first commit's list reads it (DocumentsPageState names the same fields otherwise). */
private fun DocumentsUiState.pageState() = DocumentsPageState(
    folderStack = folders,
    downloadDocument = selectedFile,
    onClearQuery = loading,
    isTranslatedByGoogle = isTranslatedByGoogle,
    id = organizationId,
    buildingId = "",
    isRooms = isRooms,
    isLoading = isLoading,
)

/** The factory of [owner]'s view models (Hilt's on a navigation entry). */
fun createHiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
    app.auth2.ScreenComposables.hiltViewModelFactory(owner, composer)

/** [owner]'s view model of [modelClass] (under [key] when given), made by [factory] on first use. */
fun <VM : ViewModel> viewModel(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
    composer: Composer,
    changed: Int,
): VM = Bp.c0_2.j0(modelClass, owner, key, factory, extras, composer, changed)

/** The organizations sheet of [source] over the organizations view model. */
@Suppress("UNUSED_PARAMETER")
fun ChatSheetHelper.showSourceSheet(
    source: ChannelState,
    modifier: Modifier,
    viewModel: school2.DocumentsViewModel,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = call(composer) { showSourceSheet(source, modifier, viewModel) }

/** The pull-to-refresh indicator; defaults bits 8 and 16 keep the library's colours. */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("UNUSED_PARAMETER")
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier,
    backgroundColor: Long,
    contentColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = call(composer) {
    val background = if (defaults and 8 != 0) androidx.compose.material.MaterialTheme.colors.surface else Color(backgroundColor.toULong())
    val content = if (defaults and 16 != 0) androidx.compose.material.contentColorFor(background) else Color(contentColor.toULong())
    androidx.compose.material.pullrefresh.PullRefreshIndicator(refreshing, state, modifier, background, content)
}

/** The navigation bars' insets. */
fun navigationBarsInsets(composer: Composer): WindowInsets = call(composer) { WindowInsets.navigationBars }
