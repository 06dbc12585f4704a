/*
 * Renders one of two rows from the same four fields: an attachment row with leading, action and
 * trailing parts, or an action bar. The untyped payload and onAction are cast to whatever the
 * chosen variant needs. Callers must therefore pass an Attachment and a one-argument callback for
 * variant 0, and two no-argument callbacks for any other variant.
 */
package app.actions

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.launchdarkly.sdk.android.G_2
import io.getstream.chat.android.models.Attachment

// [variant] 0 renders an attachment row; any other value renders the action bar.
internal class AttachmentItemContent(
    private val payload: Any?,
    private val enabled: Boolean,
    private val onAction: Function<Unit>,
    private val variant: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (variant) {
            0 ->
                Row(
                    modifier = Modifier.fillMaxWidth().height(50.dp).padding(horizontal = 8.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Variant 0 fixes the row height at 50dp; payload must be an Attachment, and
                    // onAction is passed on as a callback that takes an Attachment.
                    val attachment = payload as Attachment
                    AttachmentLeadingContent(attachment, enabled)
                    AttachmentActionContent(attachment, enabled, onAction as (Attachment) -> Unit)
                    AttachmentTrailingContent(attachment, enabled)
                }

            else ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // In this variant payload is treated as a callback as well, and enabled is
                    // passed only with onAction to the last call.
                    G_2.k(payload as () -> Unit)
                    G_2.j(stringResource(2132018375), Modifier.weight(1f))
                    G_2.l(enabled, onAction as () -> Unit)
                }
        }
    }
}
