/*
 * What an attachment's image shows in each state of its loading (kind 1, crossfaded by app.images.ImageStates): the
 * loaded image, else [content] with the attachment (its placeholder while loading or after a failure).
 */
package app.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImagePainter
import io.getstream.chat.android.models.Attachment

class ImageStateContent(val kind: Int, val content: (Any?, Any?, Any?) -> Any?, val attachment: Attachment) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            if (state is AsyncImagePainter.State.Success) {
                Image(state.painter, attachment.name ?: attachment.title, Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
            } else {
                (content as Function3<Any?, Composer, Int, Any?>).invoke(attachment, currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
