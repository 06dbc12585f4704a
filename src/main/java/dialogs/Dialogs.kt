package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import prompts.PromptState

/** Dialogs for callers that pass their composer themselves. */
object Dialogs {
    /**
     * Shows [prompt] while it is visible. Confirm runs the suspend [onConfirm] in the screen's
     * scope; dismiss and the back button call [onDismiss].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun promptDialog(prompt: PromptState, onDismiss: Function0<*>, onConfirm: Function1<*, *>, composer: Composer, changed: Int) {
        val dialog: @Composable () -> Unit = {
            val scope = rememberCoroutineScope()
            if (prompt.visible) {
                AlertDialog(
                    onDismissRequest = { onDismiss() },
                    confirmButton = {
                        TextButton(onClick = { scope.launch { (onConfirm as suspend () -> Unit)() } }) { Text(prompt.confirmLabel) }
                    },
                    dismissButton = { TextButton(onClick = { onDismiss() }) { Text(prompt.dismissLabel) } },
                    title = { Text(prompt.title) },
                    text = { Text(prompt.message) },
                )
            }
        }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }
}
