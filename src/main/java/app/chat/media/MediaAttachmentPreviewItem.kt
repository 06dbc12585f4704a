package app.chat.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import io.getstream.chat.android.models.Attachment

/**
 * One attachment of a row of media previews, for callers that pass their composer themselves: the
 * image (or the video's thumbnail), tapped to hand the attachment to [onClick]. [overlay] is
 * composed over the preview with the attachment (for example a remove button).
 */
fun MediaAttachmentPreviewItem(
    attachment: Attachment,
    onClick: Function1<Any?, Unit>,
    overlay: Function3<Any?, Any?, Any?, Unit>,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val content: @Composable () -> Unit = {
        val context = LocalContext.current
        val imageLoader = SingletonImageLoader.get(context)
        Box(Modifier.padding(4.dp).size(96.dp).clip(RoundedCornerShape(8.dp)).clickable { onClick(attachment) }) {
            AsyncImage(
                model = attachment.imageUrl ?: attachment.thumbUrl,
                contentDescription = attachment.title,
                imageLoader = imageLoader,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(96.dp),
            )
            overlay(attachment, currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
