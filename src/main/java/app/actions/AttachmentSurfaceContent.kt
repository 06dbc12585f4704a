/*
 * Fills an attachment card with a single row of kind, name button and size, run directly inside
 * the caller's composition.
 */
package app.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Attachment

/**
 * The inside of an attachment card (AttachmentListItem, kind 0): the attachment's row, whose name hands the
 * attachment to [onItemClick].
 */
class AttachmentSurfaceContent(
    @JvmField val kind: Int,
    @JvmField val attachment: Attachment,
    @JvmField val onItemClick: Function1<*, *>,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Run below with the caller's composer as a (Composer, Int) function; the incoming changed
        // flags are not passed on.
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Every part gets enabled true, so this card's row is never greyed.
                AttachmentLeadingContent(attachment, true)
                // onItemClick is cast unchecked to an Attachment handler; in this class, the name
                // button's tap is the only place it is called.
                AttachmentActionContent(attachment, true, onItemClick as (Attachment) -> Unit)
                AttachmentTrailingContent(attachment, true)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
