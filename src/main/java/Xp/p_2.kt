// The list ComposableContentLambda kind 8 draws in its box (Xp.p_2.b): the items of [target], a tap hands an item on.
package Xp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

open class p_2 {
    @Suppress("UNUSED_PARAMETER")
    open fun b(target: Any?, items: List<*>, onItemAction: (Any?) -> Unit, selection: Any?, options: Any?, composer: Composer) {
        // The rows are wrapped in a composable lambda that is then run at once on the passed
        // composer, with changed flags of 0.
        val body: @Composable () -> Unit = {
            Column {
                for (item in items) {
                    // Padding comes after clickable, so the 12 dp inset is part of the tap area; a
                    // tap hands that row's own item, shown by its toString, to onItemAction. An
                    // empty list draws an empty Column.
                    Text(item.toString(), Modifier.fillMaxWidth().clickable { onItemAction(item) }.padding(12.dp))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
