/*
 * One attachment of a message as a row, in the compiled call form (composer, changed flags) that the merged
 * composable lambdas re-call it with (app/chat/ui2/AttachmentActionDispatcher.kt kind 8): the file's name and
 * [label]; a tap calls [onClick].
 */
package app.attachments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.runtime.composeWith
import com.branelor.global.messages.ui.models.BranelorAttachment

object AttachmentComposables {
    @JvmStatic
    fun attachmentItem(
        onClick: () -> Unit, attachment: BranelorAttachment, label: String, modifier: Modifier?, style: TextStyle,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        Column((modifier ?: Modifier).clickable(onClick = onClick)) {
            Text(attachment.fileName, style = style, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(label, style = style)
        }
    }
}
