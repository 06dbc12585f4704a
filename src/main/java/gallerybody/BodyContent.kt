/*
 * Renders the preview body and its options sheet as a function object called with the scaffold's
 * padding, a composer and change flags. The body is written as an ordinary composable lambda and
 * run through its compiled form, passing 0 instead of the change flags it was handed. The sheet
 * state is shared with the top bar's options button, which shows the sheet; this body draws the
 * sheet only while that state is visible and hides it from coroutines in the given scope, because
 * hiding animates and suspends.
 */
package gallerybody

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.media.AttachmentKind
import app.preview.DocumentPreviewState
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The document preview's body under the scaffold's padding: an image (TIFF excepted) is drawn from
 * its URL, video and audio play in the state's player, anything else opens the state's preview URL
 * in a web view; a progress indicator sits on top while the document downloads. The top bar's
 * options button opens the options sheet, whose Details row opens the document's details.
 */
@OptIn(ExperimentalMaterial3Api::class)
class BodyContent(
    private val state: DocumentPreviewState,
    private val onAction: Function1<Any?, Any?>,
    private val onViewDetailsClick: Function1<Any?, Any?>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The cast relies on a composable lambda compiling to a function of a composer and change
     * flags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Box(Modifier.padding(padding).fillMaxSize()) {
                val document = state.document
                val type = state.documentType
                val player = state.player
                when {
                    // The image branch is taken only when the MIME type is not TIFF, compared
                    // ignoring case, so a document typed "IMAGE/TIFF" falls through to the web
                    // view; a null MIME type counts as not TIFF and is drawn as an image.
                    type == AttachmentKind.IMAGE && !"image/tiff".equals(document.mimeType, ignoreCase = true) -> {
                        val context = LocalContext.current
                        // The loader is the shared singleton for this context, not one built for
                        // each composition.
                        val imageLoader = SingletonImageLoader.get(context)
                        AsyncImage(
                            model = document.url,
                            contentDescription = document.name,
                            imageLoader = imageLoader,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    (type == AttachmentKind.VIDEO || type == AttachmentKind.AUDIO) && player != null ->
                        AndroidView(factory = { context -> PlayerView(context).apply { this.player = player } }, modifier = Modifier.fillMaxSize())
                    else -> WebView(rememberWebViewState(state.previewUrl), Modifier.fillMaxSize())
                }
                // The indicator comes after the content in the same Box, so it is drawn over the
                // image, player or web view.
                if (state.isDownloading) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                }
            }
            if (sheetState.isVisible) {
                // Dismissing by swipe or scrim only starts the hide; the sheet leaves composition
                // once isVisible turns false.
                ModalBottomSheet(onDismissRequest = { coroutineScope.launch { sheetState.hide() } }, sheetState = sheetState) {
                    Text(
                        text = "Details",
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Hiding is launched, not awaited, so the details callback below runs
                            // at once with the document's id while the sheet animates away.
                            coroutineScope.launch { sheetState.hide() }
                            onViewDetailsClick(state.document.id)
                        }.padding(16.dp),
                    )
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
