/*
 * Composables the shrinker gathered under this holder name (Uk.b_2), in the compiled call form: i is the thread
 * screen's remove-report confirmation, a sheet over the thread while [visible] whose button (Withdraw report) confirms.
 */
package Uk

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object b_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun i(onConfirm: () -> Unit, onDismiss: () -> Unit, sheetState: SheetState, visible: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (visible) {
                ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        TextButton(onClick = onConfirm) { Text(stringResource(app.R.string.message_report_removed)) }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
