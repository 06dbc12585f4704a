// The class picker's list (Id.S0_2 kind 1, a LazyListScope builder): a row per class, the selected one marked; a tap
// hands the class to [onSelect].
package Id

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class S0_2(
    private val classes: List<*>,
    private val selected: f9.b_2?,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        check(kind == 1) { "Id.S0_2 has no body of kind $kind" }
        (scope as LazyListScope).items(classes.size) { index ->
            val item = classes[index] as f9.b_2
            Row(Modifier.fillMaxWidth().clickable { onSelect(item) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = item.a == selected?.a, onClick = { onSelect(item) })
                Text(item.C)
            }
        }
    }
}
