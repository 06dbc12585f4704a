/*
 * Collects the view model's paged assignments with collectLatest, handing each new paging data to
 * a ClassworkAttachmentCollector built for the fragment.
 */
package app.classwork.ui

import com.branelor.classwork.ui.ClassworkListFragment
import kotlinx.coroutines.flow.collectLatest

class ClassworkListCollector(
    private val fragment: ClassworkListFragment,
) {

    suspend fun collect() {
        fragment
            .viewModel()
            .pagedAssignments
            .collectLatest(ClassworkAttachmentCollector(fragment)::collect)
    }
}
