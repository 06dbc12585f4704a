/*
 * Unpacks a search-result row's arguments, works out Compose change flags for the row scope and
 * the result, and delegates drawing with both.
 */
package chatlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import io.getstream.chat.android.compose.state.channels.list.ItemState

object SearchResultItemRenderer : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val itemScope = p1 as RowScope
        val searchResult = p2 as ItemState.SearchMessageItemState
        val composer = p3 as Composer
        val p4int = (p4 as Number).toInt()
        var changed = p4int
        if ((p4int and 6) == 0) {
            changed = (if (composer.changed(itemScope)) 4 else 2) or p4int
        }
        // Bit 0x40 selects identity comparison (changedInstance) over equality (changed). For
        // example, p4 = 0 with both inputs unchanged gives 2 | 16 = 18.
        if ((p4int and 0x30) == 0) {
            val searchResultChanged = if ((p4int and 0x40) == 0) {
                composer.changed(searchResult)
            } else {
                composer.changedInstance(searchResult)
            }
            changed = changed or (if (searchResultChanged) 32 else 16)
        }
        // Mask 0x7e keeps the flag bits of both arguments.
        ct.a_2.d(itemScope, searchResult, composer, changed and 0x7e)
        return Unit
    }
}
