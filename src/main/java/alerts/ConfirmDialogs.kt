/*
 * The confirmation dialog of the thread settings card (app/oblevel/CardContent.kt) in its compiled call form:
 * material3's AlertDialog with [title] and [message], a confirm button ([confirmText], [onConfirm]) in [colors] (bit 7
 * of [defaults]: the text button's own colours) and a cancel button ([dismissText], [onCancel]); a tap outside it or
 * back runs [onDismiss].
 */
package alerts

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ConfirmDialogs {
    @JvmStatic
    fun ConfirmDialog(
        confirmText: String,
        dismissText: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        title: String,
        message: String,
        colors: ButtonColors?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    val buttonColors = if (defaults and 128 == 0 && colors != null) colors else ButtonDefaults.textButtonColors()
                    TextButton(onClick = onConfirm, colors = buttonColors) { Text(confirmText) }
                },
                dismissButton = { TextButton(onClick = onCancel) { Text(dismissText) } },
                title = { Text(title) },
                text = { Text(message) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
