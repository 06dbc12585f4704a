@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Attachment

/**
 * The restart lambda of an attachment composable: [kind] 1 composes AttachmentPreview.preview again with the captured
 * attachment and modifier, the caller's changed flags marked forced.
 */
class AttachmentRestartLambda(
    private val attachment: Attachment,
    private val modifier: Modifier?,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        AttachmentPreview.preview(attachment, modifier, composer, updateChangedFlags(changed or 1))
    }
}
