/*
 * What ScreenContentLambda.kt (the documents screen's content lambda) calls with its composer, as non-composable
 * functions that take it: the documents list (`w1_2.d`, handing on to documentsListContent), the view-model lookup, the organizations sheet, the pull
 * indicator and the navigation-bar insets; and the names it gives the documents state and view model.
 */
package app.documents.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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
 * The documents list: the path strip of the folders opened so far, then the open folder's items whose name holds
 * [query] (all of them for an empty query), with a button that closes the search while there is one. A folder
 * opens through [onEvent]; a file goes to [onOpenFile], an item's info button to [onOpenInfo].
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
    val documents = state.folders.lastOrNull()?.documents.orEmpty()
        .filter { query.isEmpty() || it.info.name.contains(query, ignoreCase = true) }
    call(composer) {
        Column(modifier) {
            (DocumentListContent(state, send, 1) as (Composer, Int) -> Any?).invoke(currentComposer, 0)
            if (query.isNotEmpty()) {
                IconButton(onClick = { onCloseSearch() }) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
            LazyColumn(Modifier.fillMaxWidth()) {
                items(documents, key = { it.info.id }) { document ->
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            when (document) {
                                is Document.Folder -> send(OnRequestDirectory(document.info.id))
                                is Document.File -> (onOpenFile as (Any?) -> Any?)(document)
                            }
                        }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(document.info.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge, maxLines = 1)
                        IconButton(onClick = { (onOpenInfo as (Any?) -> Any?)(document) }) {
                            Icon(Icons.Filled.Info, contentDescription = null)
                        }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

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
