/*
 * A media gallery page's content (Fp.m_2, a BoxWithConstraints slot of ChatComposeUtils.MediaGalleryPage): a video
 * plays in ChatComposeUtils.VideoAttachmentPlayer (from its thumbnail), an image fills the page.
 */
package Fp

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.chat.conscrypt.ChatComposeUtils
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import io.getstream.chat.android.models.Attachment

@OptIn(ExperimentalGlideComposeApi::class)
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun m_2(attachment: Attachment, page: Int, pagerState: PagerState): Function3<BoxWithConstraintsScope, Composer, Int, Any?> = { _, composer, _ ->
    // A plain three-argument lambda: a composable lambda of one parameter fails Kotlin's arity check for Function3.
    val content: @Composable () -> Unit = {
        if (attachment.type == "video") {
            ChatComposeUtils.VideoAttachmentPlayer(attachment.assetUrl, attachment.thumbUrl, {}, Modifier.fillMaxSize(), currentComposer, 0)
        } else {
            GlideImage(attachment.imageUrl ?: attachment.assetUrl, attachment.title, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
