/*
 * The chat attachment factories' composables that the merged attachment lambdas call with their composer
 * (app.actions.ChatComposeRenderer kinds 1-3): a message's attachments in its bubble, the composer's previews of the
 * attachments about to be sent, and one attachment item with its header.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.attachments.AttachmentState
import app.display.ContentStyle
import app.handlers.AttachmentHandler
import app.handlers.PreviewHandler
import io.getstream.chat.android.models.Attachment

/** The name an attachment shows under: its title, else its file's name, else its type. */
private fun Attachment.label(): String = title ?: name ?: type ?: "attachment"

object AttachmentComposables {
    /** Each attachment of the state's message as a row of its name (and size, as [style] says); a tap hands it to [handler]. */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun AttachmentContent(modifier: Modifier, state: AttachmentState, style: ContentStyle, handler: AttachmentHandler, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier) {
                state.message.attachments.forEach { attachment ->
                    Column(Modifier.fillMaxWidth().clickable { handler.onAttachmentClick(attachment) }.padding(8.dp)) {
                        Text(attachment.label(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        if (style.showFileSize && attachment.fileSize > 0) {
                            Text(
                                "${(attachment.fileSize + 1023) / 1024} KB",
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

object PreviewComposables {
    /**
     * The state's attachments as the composer previews them before sending: each one's name and a remove button that
     * hands it to [handler]; [content] draws each one's own preview (the attachment, composer, changed flags) before it.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun PreviewContent(state: AttachmentState, modifier: Modifier, handler: PreviewHandler, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier) {
                state.message.attachments.forEach { attachment ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        (content as Function3<Any?, Composer, Int, Any?>).invoke(attachment, currentComposer, 0)
                        Text(attachment.label(), Modifier.weight(1f).padding(horizontal = 8.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
                        TextButton(onClick = { handler.onAttachmentRemoved(attachment) }) { Text("Remove") }
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

object AttachmentItemLayout {
    /** One attachment item: [header] (modifier, state) over [content] (the state's attachments one by one). */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ItemLayout(state: AttachmentState, modifier: Modifier, header: (Any?, Any?, Any?, Any?) -> Any?, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier) {
                (header as Function4<Any?, Any?, Composer, Int, Any?>).invoke(Modifier.fillMaxWidth(), state, currentComposer, 0)
                state.message.attachments.forEach { attachment ->
                    (content as Function3<Any?, Composer, Int, Any?>).invoke(attachment, currentComposer, 0)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
