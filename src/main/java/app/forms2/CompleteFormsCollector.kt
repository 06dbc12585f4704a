/*
 * Suspends for the fragment's lifetime and runs a CompleteFormsObserver for the given binding
 * each time the fragment reaches STARTED. repeatOnLifecycle cancels it on stop and starts it again
 * on the next start.
 */
package app.forms2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.forms.ui.RoomsCompleteFormsFragment
import kotlinx.coroutines.CoroutineScope
import view.holder.RefreshViewHolderBinding

class CompleteFormsCollector(
    private val fragment: RoomsCompleteFormsFragment,
    private val binding: RefreshViewHolderBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A new observer instance is built on every restart.
            (CompleteFormsObserver(null, fragment, binding) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
