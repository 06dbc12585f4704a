/*
 * MediaGalleryContent's default header under its shrunk name (Dp.X, built there as Dp.X(0, message, connectionState,
 * onLeading, onTrailing)): the first commit's app.chat.ui2.AttachmentPageContent of that kind (0, the gallery header
 * over the message), run as the composable lambda its caller remembers.
 */
package Dp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.ui2.AttachmentPageContent

class X(kind: Int, args1: Any?, args2: Any?, args3: Any?, args4: Any?) : Function2<Composer, Int, Any?> {
    private val content = AttachmentPageContent(kind, args1, args2, args3, args4)

    override fun invoke(composer: Composer, changed: Int): Any? {
        val body: @Composable () -> Unit = { content(Unit, 0) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}
