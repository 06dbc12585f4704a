/*
 * Two lambdas the shrinker merged into one class (qd.k_2); [kind] picks the body. Kind 0 is the organization list
 * dialog's list content (a LazyListScope receiver): a row per organization of the header state, a tap hands it to
 * the item handler. Kind 6 is a bottom sheet's action: the view model gets the action, and the sheet hides.
 */
package qd

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class k_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val model = first as f_2
            val onItem = third as (Any?) -> Any?
            (p1 as LazyListScope).items(model.items) { school ->
                Text(school.name, Modifier.fillMaxWidth().clickable { onItem(school) }.padding(vertical = 12.dp))
            }
        } else {
            (first as ye.t_2).onAction(p1)
            val sheetState = third as SheetState
            (second as CoroutineScope).launch { sheetState.hide() }
        }
        return Unit
    }
}
