/*
 * The pieces of a document's options sheet (com/bumptech/glide/ChatUiHelpers.kt's DocumentOptionsSheet and
 * DocumentDetails) under the names it uses, joined to the first commit's app.documents.ui classes: an option's action
 * (SequencedAction), the restarts (DocumentOptionsContent, DocumentsScreenContent, built with the modifier typed as they
 * take it), and, as the composable lambdas
 * ChatUiHelpers remembers, an option's icon and label (TextButtonContent) and the sheet's content
 * (DocumentOptionsSheetContent).
 */
package documentlambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material3.SheetState
import app.documents.ui.DocumentOptionsContent
import app.documents.ui.DocumentOptionsSheetContent
import app.documents.ui.DocumentsScreenContent
import app.documents.ui.TextButtonContent
import com.branelor.materials.documents.ui.models.DocumentOptions

typealias DocumentActionLambda = app.documents.ui.SequencedAction

/** DocumentOptionsSheet's restart: the first commit's DocumentOptionsContent, its modifier typed as that class takes it. */
fun DocumentSheetRestart(
    options: DocumentOptions,
    isPreviewer: Boolean,
    onDownloadDocument: (DocumentOptions) -> Unit,
    onViewDetails: (DocumentOptions) -> Unit,
    onShareText: (String, String) -> Unit,
    onOpenLink: (DocumentOptions) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier?,
    sheetState: SheetState?,
    isEmpty: Boolean,
    changed: Int,
): DocumentOptionsContent = DocumentOptionsContent(
    options, isPreviewer, onDownloadDocument, onViewDetails, onShareText, onOpenLink, onClose, modifier.shrunk(), sheetState, isEmpty,
    changed,
)

/** DocumentDetails' restart: the first commit's DocumentsScreenContent, its modifier typed as that class takes it. */
fun DocumentDetailsRestart(
    options: DocumentOptions,
    isEmpty: Boolean,
    shouldDisableDownload: Boolean,
    onShareText: (String, String) -> Unit,
    onDownloadDocument: (DocumentOptions) -> Unit,
    onViewDetails: (DocumentOptions) -> Unit,
    onOpenLink: (DocumentOptions) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier?,
    changed: Int,
): DocumentsScreenContent = DocumentsScreenContent(
    options, isEmpty, shouldDisableDownload, onShareText, onDownloadDocument, onViewDetails, onOpenLink, onClose, modifier.shrunk(),
    changed,
)

/** [this] as the shrunk Modifier type (r0.p_2) the first commit's Java restarts take; null is no modifier. */
private fun Modifier?.shrunk(): r0.p_2 = when (this) {
    null -> r0.p_2.b
    is r0.p_2 -> this
    else -> object : r0.p_2, Modifier by this {}
}

/** An option's icon ([icon]) and label ([label]): the first commit's TextButtonContent, as a composable lambda's body. */
class OptionRowContent(icon: Int, label: Int) : Function3<RowScope, Composer, Int, Unit> {
    private val content = TextButtonContent(icon, label)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable RowScope.() -> Unit = { content(this) }
        composablelambdas.ComposableLambdas.invokeIn(body, scope, composer, changed)
    }
}

/** The sheet's content: the first commit's DocumentOptionsSheetContent over the same arguments. */
class DocumentSheetContent(
    options: DocumentOptions,
    isPreviewer: Boolean,
    isEmpty: Boolean,
    onShareText: (String, String) -> Unit,
    onDownloadDocument: (DocumentOptions) -> Unit,
    onViewDetails: (DocumentOptions) -> Unit,
    onOpenLink: (DocumentOptions) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val content = DocumentOptionsSheetContent(
        options, isPreviewer, isEmpty, onShareText as (Int, Int) -> Unit, onDownloadDocument as (Int) -> Unit,
        onViewDetails as (Int) -> Unit, onOpenLink as (Int) -> Unit, onClose, modifier ?: Modifier,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable ColumnScope.() -> Unit = { content(this) }
        composablelambdas.ComposableLambdas.invokeIn(body, scope, composer, changed)
    }
}
