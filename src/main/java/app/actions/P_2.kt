// The rows of a pick list (P_2 kind 1, a LazyColumn's content): one row per item of [items], a tap hands the item
// to [onSelect].
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class P_2(private val kind: Int, private val onSelect: (Any?) -> Unit, private val items: List<*>?) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val list = items ?: return
        (scope as LazyListScope).items(list.size) { index ->
            val item = list[index]
            Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(16.dp))
        }
    }
}
