/*
 * Returns a coroutine block that collects the adapter's load states and reapplies the empty-state
 * visibility for each one; collectLatest cancels an unfinished update when a newer state arrives.
 */
package app.forms2

import com.branelor.forms.ui.RoomsCompleteFormsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import view.holder.RefreshViewHolderBinding

internal fun RoomsCompleteFormsFragment.FormsAdapterCollector(
    binding: RefreshViewHolderBinding
): suspend CoroutineScope.() -> Unit {
    return {
        adapter.loadStateFlow.collectLatest {
            FormsEmptyStateCollector(it, binding)
        }
    }
}
