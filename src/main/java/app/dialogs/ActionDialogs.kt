/*
 * A dialog with its own content and three actions, in the compiled call form (composer, changed flags) that the
 * merged composable lambdas re-call it with (app/chat/ui2/AttachmentActionDispatcher.kt kind 2): dismissing calls
 * [onDismiss], the confirm button [onConfirm], the cancel button [onCancel].
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.content.ContentBlock
import app.options.DialogOptions
import app.runtime.composeWith

object ActionDialogs {
    @JvmStatic
    fun actionDialog(
        onDismiss: () -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit, options: DialogOptions,
        content: ContentBlock, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeWith(composer) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text("OK") } },
            dismissButton = { TextButton(onClick = onCancel) { Text("Cancel") } },
            text = { content(currentComposer, 0) },
            properties = options,
        )
    }
}
