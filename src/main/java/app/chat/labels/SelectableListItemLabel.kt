/*
 * The two-line label of a selectable row in the compiled call form app.account.SwitchingInvoker restarts it by
 * (composer and changed flags last): the title, bold while selected, over its subtitle; a tap calls onClick.
 */
package app.chat.labels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

fun SelectableListItemLabel(
    selected: Boolean,
    title: String,
    subtitle: String,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val content: @Composable () -> Unit = {
        Column(modifier.clickable(onClick = onClick)) {
            Text(title, style = MaterialTheme.typography.bodyLarge, fontWeight = if (selected) FontWeight.Bold else null)
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
