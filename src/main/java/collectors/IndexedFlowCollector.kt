/*
 * The forms list's locale-change collector (kind 21, as FormsListStartedCollector builds it over the list's binding):
 * while the app's language differs from the default one the forms come back translated, so the list loads again
 * from its top (FormsV2ListViewModel.loadForms resets the list for the same reason).
 */
package collectors

import androidx.paging.PagingDataAdapter
import databinding.CoordinatorBinding
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowCollector(
    private val binding: CoordinatorBinding,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            binding.recyclerView.scrollToPosition(0)
            (binding.recyclerView.adapter as? PagingDataAdapter<*, *>)?.refresh()
        }
    }
}
