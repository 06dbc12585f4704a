// An image attachment's preview (app.actions.SwitchingInvoker case 1): its image (the thumbnail, else the image itself), cropped to [modifier].
package app.actions

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import io.getstream.chat.android.models.Attachment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object AttachmentUtils {
    /**
     * JvmStatic lets Java callers reach this as AttachmentUtils.ImagePreviewItem with no INSTANCE
     * in between; changed is never read.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ImagePreviewItem(attachment: Attachment, modifier: Modifier, composer: Composer, changed: Int) {
        // The thumbnail is preferred over the full image. It is loaded with the app-wide Coil
        // loader for this context and cropped to fill the modifier's bounds, with the attachment's
        // name as its content description.
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = attachment.thumbUrl ?: attachment.imageUrl,
                contentDescription = attachment.name,
                imageLoader = SingletonImageLoader.get(LocalContext.current),
                modifier = modifier,
                contentScale = ContentScale.Crop,
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
