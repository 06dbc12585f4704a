/*
 * Forwards every PagingData value the flow emits straight to the fragment adapter's handleEvent.
 */
package eb

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class AdapterEventCollector(private val fragment: AthleticsFragment) : FlowCollector<PagingData<Any>> {
    override suspend fun emit(value: PagingData<Any>) {
        fragment.adapter.handleEvent(value)
    }

}
