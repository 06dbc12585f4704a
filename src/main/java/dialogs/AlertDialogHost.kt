package dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Shows [content] in a dialog window. The back button always calls [onDismissRequest]; a tap
 * outside does too when [dismissOnClickOutside] is set.
 */
@Composable
fun AlertDialogHost(
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    dismissOnClickOutside: Boolean,
    content: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside),
    ) {
        Box(modifier = modifier) {
            content()
        }
    }
}
