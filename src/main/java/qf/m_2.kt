/*
 * The body of a classwork item (qf.m_2), the content of its surface: the title (a tap swaps translation and original
 * where the item has one), the body in its first lines unless [compact], with Show more / Show less moving the
 * expansion [transition], and the attachments: a row that shows or hides them ([storedState]), each opening through
 * [onOpenAttachment], and Download handing all of them to [onDownloadAttachments]. A tap elsewhere opens the
 * assignment while [enabled]; a [selected] item is outlined.
 */
package qf

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.border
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.branelor.app.R
import io.getstream.chat.android.models.Attachment
import l.LinkText

/**
 * Both MutableState fields must hold a Boolean, because every tap casts the current value and
 * stores its negation; [transition]'s target state is the expanded flag that the effects in
 * ExpansionEffects keep in step.
 */
class m_2(
    private val compact: Boolean,
    private val item: rf.e_2,
    private val bodyState: LinkText,
    private val titleState: LinkText,
    private val onDownloadAttachments: Function1<*, *>,
    private val onOpenAttachment: Function2<*, *, *>,
    private val transition: MutableTransitionState<Boolean>,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onOpenAssignment: Function0<*>,
    private val storedState: MutableState<Any?>,
    private val toggledState: MutableState<Any?>,
) : (Any?, Any?) -> Any? {

    /**
     * [changed] is not passed on: the content lambda is always called with [composer] and 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Only the Attachment entries of item.t are kept, and the list is rebuilt on each
        // composition; if t holds three entries and two are Attachments, the row reads "(2)" and
        // Download hands over those two.
        val body: @Composable () -> Unit = {
            val attachments = item.t.filterIsInstance<Attachment>()
            val outline = if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.medium) else Modifier
            Column(
                Modifier.fillMaxWidth().then(outline).clickable(enabled = enabled) { onOpenAssignment() }.padding(16.dp),
            ) {
                // The title is tappable only when item.j is set, and each tap flips toggledState.
                Text(
                    titleState.a(),
                    modifier = if (item.j) Modifier.clickable { toggledState.value = !(toggledState.value as Boolean) } else Modifier,
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = titleState.maxLines,
                    overflow = TextOverflow.Ellipsis,
                )
                // A compact item drops the body and its Show more / Show less button, but the
                // expansion transition keeps its state.
                if (!compact) {
                    Text(
                        bodyState.a(),
                        modifier = Modifier.padding(top = 8.dp),
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = bodyState.maxLines,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // The label is read from targetState, not currentState, so it switches as soon
                    // as it is tapped, before the animation ends.
                    TextButton(onClick = { transition.targetState = !transition.targetState }) {
                        Text(stringResource(if (transition.targetState) R.string.show_less else R.string.show_more))
                    }
                }
                // With no attachments, the toggle row and the list are both left out, and
                // storedState keeps whatever value it had.
                if (attachments.isNotEmpty()) {
                    Row {
                        TextButton(onClick = { storedState.value = !(storedState.value as Boolean) }) {
                            Text("${stringResource(R.string.message_attachments_text)} (${attachments.size})")
                        }
                        // Download gets every filtered attachment, whether or not the list is
                        // shown.
                        TextButton(onClick = { (onDownloadAttachments as (List<Attachment>) -> Any?)(attachments) }) {
                            Text(stringResource(R.string.download))
                        }
                    }
                    // Comparing with true means that any other stored value leaves the list
                    // hidden.
                    if (storedState.value == true) {
                        // Each row shows the attachment's title, then its name, then an empty
                        // string; a tap passes [selected] along with the attachment and does
                        // nothing while [enabled] is false.
                        attachments.forEach { attachment ->
                            Text(
                                attachment.title ?: attachment.name ?: "",
                                modifier = Modifier.fillMaxWidth()
                                    .clickable(enabled = enabled) { (onOpenAttachment as (Attachment, Boolean) -> Any?)(attachment, selected) }
                                    .padding(vertical = 8.dp),
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        // Always returns Unit, as the (Any?, Any?) -> Any? signature needs a value.
        return Unit
    }
}
