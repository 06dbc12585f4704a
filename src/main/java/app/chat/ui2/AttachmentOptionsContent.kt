/*
 * Shows an options sheet for one attachment, wiring the held select and dismiss callbacks and the
 * given option list into AttachmentOptionsSheet.
 */
package app.chat.ui2

import androidx.compose.runtime.Composable
import app.chat.ui9.AttachmentOptionsSheet
import io.getstream.chat.android.models.Attachment

class AttachmentOptionsContent(
    private val onSelect: (Any?, Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val type: Int,
) {
    @Composable
    operator fun invoke(
        attachment: Attachment,
        options: List<Any?>,
    ) {
        // Both branches make the same call with the same arguments, so the type value does not
        // change what is drawn.
        when (type) {
            0 -> {
                AttachmentOptionsSheet(
                    attachment = attachment,
                    messageId = options,
                    campaigns = onSelect,
                    options = onDismiss,
                    callInfoCallback = null,
                )
            }

            else -> {
                AttachmentOptionsSheet(
                    attachment = attachment,
                    messageId = options,
                    campaigns = onSelect,
                    options = onDismiss,
                    callInfoCallback = null,
                )
            }
        }
    }
}
