/*
 * Composables of the settings lists in the compiled call form their Java callers use (ListComposables,
 * SettingsActionWrapper): the composer is handed in among the arguments.
 */
package app.chat.helpers

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ChatUtils {
    /**
     * One choice of a list of labels: a radio button marked when [selected], and the label; a tap hands the
     * choice's [index] to [onChange].
     */
    @JvmStatic
    fun SelectableLabel(index: Int, changed: Int, onChange: (Any?) -> Any?, composer: Composer, label: String, selected: Boolean) {
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().selectable(selected = selected, onClick = { onChange(index) }).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selected, onClick = null)
                Text(label, Modifier.padding(start = 8.dp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
