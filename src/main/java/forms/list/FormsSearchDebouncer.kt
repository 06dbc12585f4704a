/*
 * Waits 800 ms, then stores the query and invalidates the current paging source, if one exists, to
 * reload.
 */
package forms.list

import com.branelor.media.formsv2.ui.FormsV2ListFragment
import kotlinx.coroutines.delay

suspend fun FormsV2ListFragment.debounceSearch(query: String) {
    delay(timeMillis = 800L)
    viewModel.formsDataSourceFactory.query = query
    viewModel.formsDataSourceFactory.pagingSource?.invalidate()
}
