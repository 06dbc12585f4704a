/*
 * Names ChatComposeUtils uses that no library class holds in the form it calls: the cycle error of its component
 * sorter (detectCycles) built from the message it writes, and the attachments picker's theme local it reads (eq.h_2.R,
 * the chat theme's colors, StreamColors).
 */
package app.chat.conscrypt

import com.google.firebase.components.DependencyException
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

/** The error detectCycles throws: the components left on a cycle, named in [message]. */
internal fun DependencyCycleException(message: String): DependencyException = DependencyException(message)

internal val eq.h_2.R: androidx.compose.runtime.ProvidableCompositionLocal<io.getstream.chat.android.compose.ui.theme.StreamColors>
    get() = a

/** The system bars' insets (k), which a scaffold's content keeps clear of, read off the current view's insets. */
internal val G.ViewInsets.k: androidx.compose.foundation.layout.WindowInsets get() = f

/** A modal sheet's state remembered in [composer] (a0.o2_2.f), opening fully expanded. */
@Suppress("UNUSED_PARAMETER")
internal fun a0.o2_2.f(changed: Int, composer: androidx.compose.runtime.Composer, defaults: Int): androidx.compose.material3.SheetState {
    val body: @androidx.compose.runtime.Composable () -> androidx.compose.material3.SheetState =
        { androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true) }
    @Suppress("UNCHECKED_CAST")
    return (body as (androidx.compose.runtime.Composer, Int) -> androidx.compose.material3.SheetState)(composer, 0)
}

/** Iq.a_2.d over an event the state may hold or not (null or not a state event: nothing to handle). */
internal fun Iq.a_2.d(event: Any?, onDismiss: () -> Unit, onAction: (Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    if (event is de.palm.composestateevents.StateEvent) d(event, onDismiss, onAction, composer, changed)
}

/** The staff screen's snackbar host (k8.c_2.c): the scaffold's snackbars shown as they come. */
internal val k8.c_2.c: Function3<androidx.compose.material.SnackbarHostState, androidx.compose.runtime.Composer, Int, Any?>
    get() = snackbarHost

// A plain three-argument lambda: a composable lambda of one parameter fails Kotlin's arity check for Function3.
private val snackbarHost: Function3<androidx.compose.material.SnackbarHostState, androidx.compose.runtime.Composer, Int, Any?> =
    { hostState, composer, _ ->
        val content: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material.SnackbarHost(hostState) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

/**
 * A message row's bubble (G2.c_2.a, ChatComposeUtils.MessageContent's regular branch): the message in the thread's
 * bubble (app.chat.composer.MessageBubbleContent); a long press hands the message to [onLongClick], a tap on the
 * message it answers to hands that one to [onReferenceClick].
 */
@Suppress("UNUSED_PARAMETER")
internal fun G2.c_2.a(
    leading: Boolean, trailing: Boolean, messageItem: MessageItemState, user: io.getstream.chat.android.models.User?,
    modifier: androidx.compose.ui.Modifier?, condensed: Boolean, onLongClick: ((Any?) -> Unit)?, onActionClick: ((Any?) -> Unit)?,
    unused: Any?, onItemGesture: ((Any?, Any?) -> Unit)?, onReferenceClick: ((Any?) -> Unit)?, onPreviewResult: ((Any?) -> Unit)?,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        MessageRow(messageItem.a, modifier ?: androidx.compose.ui.Modifier, onLongClick, onReferenceClick) {
            app.chat.composer.MessageBubbleContent(leading, trailing, messageItem.a, messageItem)()
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** A message of a few emoji only (i2.b_2.c): shown large, with no bubble; a long press hands it to [onLongClick]. */
@Suppress("UNUSED_PARAMETER")
internal fun i2.b_2.c(
    messageItem: MessageItemState, onLongClick: ((Any?) -> Unit)?, onActionClick: ((Any?) -> Unit)?, unused: Any?,
    onPreviewResult: ((Any?) -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int,
) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        MessageRow(messageItem.a, androidx.compose.ui.Modifier, onLongClick, null) {
            androidx.compose.material3.Text(
                messageItem.a.text,
                style = androidx.compose.material3.MaterialTheme.typography.headlineMedium,
                modifier = androidx.compose.ui.Modifier.padding(horizontal = 12.dp),
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@androidx.compose.runtime.Composable
private fun MessageRow(
    message: io.getstream.chat.android.models.Message,
    modifier: androidx.compose.ui.Modifier,
    onLongClick: ((Any?) -> Unit)?,
    onReferenceClick: ((Any?) -> Unit)?,
    content: @androidx.compose.runtime.Composable () -> Unit,
) {
    androidx.compose.foundation.layout.Column(
        modifier.combinedClickable(onClick = {}, onLongClick = { onLongClick?.invoke(message) }),
    ) {
        val replyTo = message.replyTo
        if (replyTo != null && onReferenceClick != null) {
            androidx.compose.material3.TextButton(onClick = { onReferenceClick(replyTo) }) {
                androidx.compose.material3.Text(replyTo.user.name + ": " + replyTo.text, maxLines = 1)
            }
        }
        content()
    }
}
