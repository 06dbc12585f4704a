/*
 * Sends each PagingData from the view model to the fragment's adapter. collectLatest cancels a
 * still-suspended submitData as soon as a newer PagingData arrives.
 */
package app.forms2

import com.branelor.forms.ui.RoomsFormsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FormsPagingCollector(private val fragment: RoomsFormsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.pagingData.collectLatest {
            fragment.adapterForms.submitData(it)
        }
    }
}
