/*
 * An item list and its rows in the raw call form, with the composer (kinds 8 and 9 of the first commit's merged lambda
 * app.announcement.details.MultipleChoiceListener restart them): the list shows each item's row; a row shows the
 * item's title and hands a tap on to [onClick].
 */
package items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import items.model.ItemListState
import items.model.ItemUi

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ItemList(onBack: () -> Unit, state: ItemListState, onItemAction: (Any?, Any?) -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Column {
            state.items.forEach { ItemRow(it, {}, onItemAction, currentComposer, 0) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ItemRow(item: ItemUi, onClick: (Any?) -> Unit, onAction: (Any?, Any?) -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Text(item.title, Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp))
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
