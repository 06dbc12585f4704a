package app.chat.composer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.ChatConfig

/** The row's weight for [modifier] ([weight], filling the share when [fill]), as the composer's input row sizes it. */
fun RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }

/** [modifier] padded by [horizontal] and [vertical] dp. */
fun androidx.compose.foundation.layout.a_2.m(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

/** [modifier] sized to [size] dp. */
fun androidx.compose.foundation.layout.c_2.m(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

/**
 * The message input (shrunk to `T4.e_2.b`, called with its composer): a field over the composer state's text ([state]
 * `a`) whose changes go to [onValueChange], with [label] as its placeholder, enabled as [enabled], and [trailing]
 * drawn after it in the row. [onAttachmentRemoved] and the two inner slots are the input's attachment previews, which
 * the chat stand-in's composer does not pick.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun T4.e_2.b(
    state: Nr.b_2,
    enabled: Boolean,
    onValueChange: (Any?) -> Unit,
    onAttachmentRemoved: (Any?) -> Unit,
    label: ComposableLambda,
    modifier: Modifier,
    maxLines: Int,
    innerLeadingContent: Any?,
    innerTrailingContent: Any?,
    trailing: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = state.a,
                onValueChange = { onValueChange(it) },
                enabled = enabled,
                placeholder = { label.invoke(this@Row, androidx.compose.runtime.currentComposer, 0) },
                modifier = Modifier.weight(1f),
            )
            trailing.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The message input's trailing content as MessageComposerContent2 builds it: the first commit's send row
 * ([MessageInputContent] in a row) over the composer state — sending allowed, active once text is typed —, the send
 * handed to [onEvent] with the text and whether it goes to the thread ([inThread]); [showCommands] and [isEditing] are
 * the row's earlier send allowance and change reporting, [onAction] gets the allowance back.
 */
class MessageInputContent(
    private val composerState: Nr.b_2,
    private val showCommands: Boolean,
    private val isEditing: Boolean,
    private val onAction: (Any?) -> Unit,
    private val inputState: ComposerState,
    private val composerController: ChatConfig,
    private val onEvent: (Any?, Any?) -> Unit,
    private val inThread: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            (scope as RowScope).MessageInputContent(
                ChatThreadState(permissions = setOf("send-message"), canSend = composerState.a.isNotBlank()),
                showCommands,
                isEditing,
                true,
                inputState,
                ComposerCallbacks { _, _, _, _ ->
                    onEvent(composerState.a, inThread)
                    composerController.setMessageInput("")
                },
                { allowed -> onAction(allowed) },
            ) {}
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
