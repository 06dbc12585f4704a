/*
 * Draws one chat attachment inside the caller's composition, picking what to show from the
 * attachment's type and links and handing every tap back through the callbacks passed in. The
 * callbacks arrive erased and are cast once, and the composable body is then invoked directly with
 * the caller's composer.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import io.getstream.chat.android.models.Attachment
import model.AttachmentDisplayState

/** One attachment of a message, for callers that pass their composer themselves. */
object AttachmentItem {

    /**
     * An image attachment shows the image (tap: [onImageClick]); a link shows its title and url
     * (tap: [onLinkClick] with the url); anything else its name (tap: [onAction]). A long text
     * is cut to three lines until the row is expanded ("show more": [onShowMoreClick]). While
     * [displayState] has an upload progress, a progress bar runs under it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        modifier: Modifier?, attachment: Attachment, displayState: AttachmentDisplayState?,
        onImageClick: Function1<*, *>, onShowMoreClick: Function1<*, *>, onLinkClick: Function2<*, *, *>,
        onAction: Function1<*, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        // The erased callbacks are cast to typed ones so the click lambdas below can pass an
        // Attachment (and a url); the cast itself checks no parameter types.
        val imageClick = onImageClick as Function1<Attachment, Any?>
        val showMore = onShowMoreClick as Function1<Attachment, Any?>
        val linkClick = onLinkClick as Function2<Attachment, String, Any?>
        val action = onAction as Function1<Attachment, Any?>
        // Run at the end with changed flags 0, so no argument is treated as known to be unchanged.
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val imageLoader = SingletonImageLoader.get(context)
            val link = attachment.titleLink ?: attachment.ogUrl
            val expanded = displayState?.expanded == true
            Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp)) {
                // Branch order matters: an image that also has a link still draws as an image, and
                // a link wins over the plain name.
                when {
                    // An image type with no imageUrl falls through to the link branch or the name
                    // branch.
                    attachment.type == "image" && attachment.imageUrl != null -> AsyncImage(
                        model = attachment.imageUrl,
                        contentDescription = attachment.title,
                        imageLoader = imageLoader,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().heightIn(max = 240.dp).clickable { imageClick(attachment) },
                    )
                    // The link is titleLink, else ogUrl; tapping this block hands that same url to
                    // linkClick.
                    link != null -> Column(Modifier.clickable { linkClick(attachment, link) }) {
                        Text(attachment.title ?: link, style = MaterialTheme.typography.titleSmall)
                        // With no text there is no body line, and so nothing to tap for show more.
                        attachment.text?.let {
                            // Cut to three lines until displayState reports expanded; this text's
                            // own clickable takes taps on the body, so they reach showMore rather
                            // than the link.
                            Text(
                                it,
                                maxLines = if (expanded) Int.MAX_VALUE else 3,
                                style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.clickable { showMore(attachment) },
                            )
                        }
                    }
                    else -> Text(
                        attachment.title ?: attachment.name ?: "",
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.clickable { action(attachment) },
                    )
                }
                // Shown under whichever branch drew, for as long as uploadProgress is non-null; a
                // null displayState shows no bar.
                displayState?.uploadProgress?.let { LinearProgressIndicator(progress = { it }, modifier = Modifier.fillMaxWidth()) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
