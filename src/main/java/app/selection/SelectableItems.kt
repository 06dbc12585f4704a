/*
 * A school's row of the schools picker (app.actions.ChatComposeRenderer kind 6): a radio button that tells whether it
 * is the one picked, and its name with the search text in bold; a tap hands the item to onClick. Called with its
 * composer from the merged row lambda.
 */
package app.selection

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
import app.lists.highlighted
import app.models.NamedItem

object SelectableItems {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SelectableItemRow(
        item: NamedItem,
        isSelected: Boolean,
        query: String,
        onClick: Function1<*, *>,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val click = { (onClick as (Any?) -> Any?).invoke(item); Unit }
        val content: @Composable () -> Unit = {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable(onClick = click).padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = isSelected, onClick = click)
                Text(highlighted(item.name, query))
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
