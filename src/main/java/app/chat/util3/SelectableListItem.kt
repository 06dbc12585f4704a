/*
 * A row of a selectable list in the compiled call form app.account.SwitchingInvoker restarts it by (composer and
 * changed flags last): the entry's title, and while selecting a check box showing whether the entry is among the
 * selected ones. A tap hands the entry to onClick.
 */
package app.chat.util3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.items.ListEntry

fun SelectableListItem(
    entry: ListEntry,
    isSelecting: Boolean,
    selection: List<*>,
    onClick: (Any?) -> Unit,
    modifier: Modifier,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val content: @Composable () -> Unit = {
        Row(
            modifier = modifier.fillMaxWidth().clickable { onClick(entry) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(entry.title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            if (isSelecting) Checkbox(checked = entry in selection, onCheckedChange = { onClick(entry) })
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
