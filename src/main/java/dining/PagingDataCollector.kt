/*
 * Passes each PagingData to the fragment's dining adapter. submitData suspends while that
 * generation is in use, until collectLatest cancels it for the next one.
 */
package dining

import androidx.paging.PagingData
import com.branelor.media.dining.ui.DiningFragment
import dining.model.DiningMenuUi

class PagingDataCollector : suspend (PagingData<DiningMenuUi>) -> Unit {
    private val fragment: DiningFragment

    constructor(fragment: DiningFragment) {
        this.fragment = fragment
    }

    override suspend fun invoke(data: PagingData<DiningMenuUi>) {
        val adapter = fragment.diningAdapter
        adapter.submitData(data)
    }
}
