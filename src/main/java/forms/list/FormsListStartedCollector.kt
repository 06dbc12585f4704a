/*
 * Builds the suspending blocks that feed the list view model's locale results into a binding. The
 * outer block hands the inner one to repeatOnLifecycle. That call starts the collection each time
 * the fragment reaches STARTED and cancels it when the fragment falls below that state. Neither
 * block runs until a caller launches it.
 */
package forms.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import databinding.CoordinatorBinding
import collectors.IndexedFlowCollector
import com.branelor.media.formsv2.ui.FormsV2ListFragment
import kotlinx.coroutines.CoroutineScope

/** While the fragment is at least started, feeds the view model's locale-change results to [dataSource]. */
internal fun collectLocaleChangesWhileStarted(
    fragment: FormsV2ListFragment,
    dataSource: CoordinatorBinding
): suspend CoroutineScope.() -> Unit = {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED, collectLocaleChanges(fragment, dataSource))
}

/**
 * Collects until cancelled and passes each Boolean to an IndexedFlowCollector built on dataSource
 * with the argument 21.
 */
internal fun collectLocaleChanges(
    fragment: FormsV2ListFragment,
    dataSource: CoordinatorBinding
): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.localeFlow.collect(IndexedFlowCollector(dataSource, 21))
}
