/*
 * Feeds each paging snapshot into the forms adapter; a newer snapshot cancels the pending
 * submission.
 */
package forms.list

import com.branelor.media.formsv2.ui.FormsV2ListFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun FormsV2ListFragment.collectFormsPaging() {
    viewModel.pagingFlow.collectLatest { adapter.submitData(it) }
}
