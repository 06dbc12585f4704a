// The dialog buttons' label slots (app/documents/ui/ComposeContent.kt's confirm button): confirmLabel reads OK.
package app.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object DialogContents {
    val confirmLabel: @Composable () -> Unit = { Text(stringResource(android.R.string.ok)) }
}
