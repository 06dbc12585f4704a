/*
 * The composables app.chat.ui2.AttachmentPageContent calls by plain names and named arguments: GlideImage (this file's
 * ChatComposables.GlideImage; the last three are its colour filter, placeholder and failure) and MessageContent, the
 * gallery's header (ChatComposables.MediaGalleryHeader, its elevation, colours, config and slots defaulted).
 */
package app.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GlideImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale,
    displayEmptyState: ColorFilter?,
    status: Nf.x_2?,
    headerText: Nf.x_2?,
) {
    ChatComposablesClass.GlideImage(url, contentDescription, modifier, contentScale, displayEmptyState, status, headerText, currentComposer, 0, 0)
}

@Composable
fun MessageContent(
    message: Message,
    connectionState: ConnectionState,
    options: () -> Unit,
    campaigns: () -> Unit,
    modifier: Modifier,
) {
    ChatComposablesClass.MediaGalleryHeader(
        message, connectionState, options.asShrunk(), campaigns.asShrunk(), modifier, 0f, 0L, 0L, Dp.l_2(),
        Dp.EmptySlot, Dp.EmptySlot, Dp.EmptySlot, currentComposer, 0, 4064,
    )
}

private fun (() -> Unit).asShrunk(): bt.a_2 = this as? bt.a_2 ?: object : bt.a_2 {
    override fun invoke(): Any? = this@asShrunk()
}
