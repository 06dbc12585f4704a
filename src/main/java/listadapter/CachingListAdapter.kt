// The items picked in a list (app.actions.SwitchingInvoker case 24): each one's text; a tap hands it to [onClick].
package listadapter

import selection.SelectionState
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

object CachingListAdapter {
    /**
     * The content is wrapped in a composable lambda and invoked with the caller's composer and 0
     * flags, so plain code can emit it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun submitList(state: SelectionState, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth()) {
                // Every selected item is composed at once, in state.selected's iteration order,
                // with no lazy list; an empty selection leaves an empty column. Text shows
                // item.toString(), while a tap passes the item itself to onClick.
                state.selected.forEach { item ->
                    Text(item.toString(), Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 8.dp))
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
