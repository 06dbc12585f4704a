// An option's row (app.actions.SwitchingInvoker case 2): its label; a tap runs onClick.
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import options.OptionData

/**
 * Holds the option row for callers that pass their own composer, such as the option list.
 */
object AppUiUtils {
    /**
     * Java callers reach this as a static method; changed is never read and the content always
     * runs with 0.
     */
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun BindingContent(option: OptionData, onClick: () -> Unit, composer: Composer, changed: Int) {
        // Because clickable comes before padding, the whole padded, full-width area of the label
        // takes the tap, not just the text.
        val content: @Composable () -> Unit = {
            Text(option.label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp))
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
