/*
 * Suspend block that passes the repository and the item count to I_2.f, and skips the call when
 * the list is empty.
 * The call is now LazyListState.scrollToItem(items.size) (I_2 is LazyListState).
 */
package app.ui.compose

import I.I_2
import kotlinx.coroutines.CoroutineScope

class ItemCountCoroutine(
    private val items: List<*>,
    private val repository: I_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (items.isNotEmpty()) {
            repository.scrollToItem(items.size)
        }
    }
}
