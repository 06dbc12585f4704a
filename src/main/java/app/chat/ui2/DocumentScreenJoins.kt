@file:Suppress("UNCHECKED_CAST")
/*
 * Members DocumentScreenLambda calls under shrunk names or argument forms: the composer's group start and end (a
 * replace group, or a node when isNode), padding edges in dp, the box's content alignment, a lazy column, the color
 * scheme's highlight, the documents and preview states' values under the names the lambda reads, the exposed dropdown's
 * menu, the documents options sheet with the lambda's untyped callbacks, the reaction picker, the document player and
 * the sheet's title text.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.documents.ui.DocumentsState
import app.forms2.FormsPageState
import app.preview.DocumentPreviewState
import app.shared.utils.ComposerMenuStyle
import app.ui.Alignments
import app.ui2.AppColorScheme
import app.ui2.ColorSchemeValues
import com.branelor.materials.documents.ui.models.DocumentOptions

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun PaddingValues.top(): Float = calculateTopPadding().value

fun PaddingValues.bottom(): Float = calculateBottomPadding().value

/** A button's content padding (ButtonDefaults'). */
val widgets.ButtonStyles.contentPadding: PaddingValues get() = androidx.compose.material3.ButtonDefaults.ContentPadding

/** A box's content alignment (top start, Box's default). */
val Alignments.boxContent: Alignment get() = Alignment.TopStart

/** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
@Suppress("UNUSED_PARAMETER")
fun ComposerMenuStyle.lazyList(
    modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?,
    userScrollEnabled: Boolean, overscroll: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        LazyColumn(
            modifier ?: Modifier,
            state ?: rememberLazyListState(),
            contentPadding ?: PaddingValues(),
            reverseLayout,
            verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
            horizontalAlignment ?: Alignment.Start,
            userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The scheme's accent, packed. */
fun ColorSchemeValues.highlight(): Long = (this as AppColorScheme).primary().value.toLong()

/** The file picked for download on the documents page. */
val DocumentsState.downloadOptions: DocumentOptions? get() = selectedFile

/** Whether the options sheet opens over the whole screen (a class's materials, rooms). */
val DocumentsState.imageViewerFullScreen: Boolean get() = isRooms

val DocumentPreviewState.fileContent: String get() = previewUrl

val DocumentPreviewState.canDownload: Boolean get() = isDownloading

val DocumentPreviewState.imageViewerFullScreen: Boolean get() = isRooms

val FormsPageState.selectedStatus get() = filter

/** ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor, tonalElevation, shadowElevation, content). */
@Suppress("UNUSED_PARAMETER")
fun ExposedDropdownMenuBoxScope.menu(
    expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, scrollState: androidx.compose.foundation.ScrollState?,
    matchTextFieldWidth: Boolean, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val scope = this
    val body: @Composable () -> Unit = {
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismissRequest() },
            modifier = modifier ?: Modifier,
            matchTextFieldWidth = if (defaults and 16 != 0) true else matchTextFieldWidth,
            shape = shape ?: androidx.compose.material3.MenuDefaults.shape,
            containerColor = if (containerColor == 0L) androidx.compose.material3.MenuDefaults.containerColor else Color(containerColor.toULong()),
        ) { composablelambdas.ComposableLambdas.invokeIn(content, this, androidx.compose.runtime.currentComposer, 0) }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The documents options sheet with the lambda's untyped callbacks (c_2.e). */
fun com.bumptech.glide.c_2.e(
    documentOptions: DocumentOptions, isPreviewer: Boolean, onDownloadDocument: Function1<*, *>, onViewDetails: Function1<*, *>,
    onShareText: Function2<*, *, *>, onOpenLink: Function1<*, *>, onClose: Function0<*>, modifier: Modifier?,
    sheetState: androidx.compose.material3.SheetState, isEmpty: Boolean, composer: Composer, changed: Int,
) = e(
    documentOptions, isPreviewer, onDownloadDocument as (Int) -> Unit, onViewDetails as (Int) -> Unit, onShareText as (Int, Int) -> Unit,
    onOpenLink as (Int) -> Unit, onClose as () -> Unit, modifier, sheetState, isEmpty, composer, changed,
)

/** The reaction picker (kind 0): a row a reaction of [reactions], a tap hands it to [onSelect]; [onDismiss] closes it. */
@Suppress("UNUSED_PARAMETER")
fun com.google.crypto.tink.shaded.protobuf.n0_2.e(
    reactions: List<*>, user: io.getstream.chat.android.models.User, onSelect: Function1<*, *>, onDismiss: Function0<*>,
    modifier: Modifier?, composer: Composer, changed: Int,
) {
    val select = onSelect as (Any?) -> Any?
    val body: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Row(modifier ?: Modifier) {
            for (reaction in reactions) {
                androidx.compose.material3.TextButton(onClick = { select(reaction) }) { androidx.compose.material3.Text(reaction.toString()) }
            }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** A video or audio document's [player] in a player view (media3's PlayerView). */
@Suppress("UNUSED_PARAMETER")
fun com.google.android.gms.internal.measurement.X1_2.q(player: androidx.media3.common.Player, modifier: Modifier?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        androidx.compose.ui.viewinterop.AndroidView(
            factory = { androidx.media3.ui.PlayerView(it).apply { this.player = player } },
            modifier = modifier ?: Modifier,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** [text] in [style] (a 0 color is the style's), on [modifier]. */
@Suppress("UNUSED_PARAMETER")
fun android.support.v4.media.session.b_2.f(
    text: String, style: androidx.compose.ui.text.TextStyle, modifier: Modifier?, color: Long, fontWeight: Any?, textAlign: Any?,
    overflow: Any?, softWrap: Boolean, onTextLayout: Any?, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        androidx.compose.material3.Text(text, modifier ?: Modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), style = style)
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
