// A confirmation dialog under its shrunk holder (L4.t_2.b), as the older account page asks before a member action
// with its composer: [title] and [message], [confirmText] running [onConfirm], [dismissText] running [onCancel];
// dismissing the dialog runs [onDismissRequest]. [icon] is null in its one call.
package L4

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object t_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        confirmText: String,
        dismissText: String,
        onDismissRequest: Function0<Unit>,
        onConfirm: Function0<Unit>,
        onCancel: Function0<Unit>,
        title: String,
        message: String,
        icon: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
                dismissButton = { TextButton(onClick = onCancel) { Text(dismissText) } },
                title = { Text(title) },
                text = { Text(message) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
