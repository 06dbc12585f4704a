package app.options.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One option of a single-choice list, for callers that pass their composer themselves: the label
 * and a radio button that shows [selected]. A tap anywhere on the row calls [onClick].
 */
fun OptionRow(
    @Suppress("UNUSED_PARAMETER") changed: Int, onClick: () -> Unit, composer: Composer, label: String,
    modifier: Modifier?, selected: Boolean,
) {
    val content: @Composable () -> Unit = {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f))
            RadioButton(selected = selected, onClick = onClick)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
