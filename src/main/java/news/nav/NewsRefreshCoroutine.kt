/*
 * Collects refreshState into an AssignmentCollector built from the binding and the constant 8,
 * suspending while the flow runs.
 */
package news.nav

import app.assignment.listeners.AssignmentCollector
import com.branelor.media.news.ui.NewsFragment
import viewbinding.DetailBinding

suspend fun NewsFragment.newsRefreshCoroutine(dBinding: DetailBinding) {
    newsViewModel.refreshState.collect(
        AssignmentCollector(
            dBinding,
            8
        )
    )
}
