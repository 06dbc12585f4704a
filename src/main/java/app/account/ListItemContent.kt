/*
 * One row of the account's language lists (LazyColumnContent): the language's name, marked when it is the account's
 * own; a tap hands the row's language to onAction. Mode 0 marks the row with a radio button, any other mode with a
 * check box.
 */
package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Language

@Composable
internal fun ListItemContent(item: Any?, account: Language, onAction: (Any) -> Unit, mode: Int) {
    val selected = item == account
    val name = (item as? Language)?.languageName ?: item.toString()
    Row(
        Modifier.fillMaxWidth().clickable { if (item != null) onAction(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(name)
        if (mode == 0) RadioButton(selected = selected, onClick = null) else Checkbox(checked = selected, onCheckedChange = null)
    }
}
