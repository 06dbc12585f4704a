/*
 * Renders the preview's top app bar as a function object called with a composer and change flags,
 * running a composable lambda through its compiled form with 0 for the flags. The back button
 * calls the navigate-back callback. The options button shows the sheet state it shares with the
 * body from a coroutine in the given scope, since showing suspends while it animates; the body
 * then draws the sheet because that state is visible.
 */
package galleryparts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import app.preview.DocumentPreviewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The document preview's top bar (kind 5): back, the document's name, and the options sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class TopBarContent(
    private val state: DocumentPreviewState,
    private val onNavigateBack: Function0<Any?>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onAction: Function1<Any?, Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Needed for casting the composable lambda to the (Composer, Int) function type it compiles
     * to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The title keeps to one line and ends in an ellipsis when the document's name is too
        // long.
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(state.document.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = { onNavigateBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = {
                    IconButton(onClick = { coroutineScope.launch { sheetState.show() } }) { Icon(Icons.Filled.MoreVert, contentDescription = "More options") }
                },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
