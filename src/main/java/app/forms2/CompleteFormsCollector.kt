/*
 * Suspends for the fragment's lifetime and runs a CompleteFormsObserver for the given FormsState
 * each time the fragment reaches STARTED. repeatOnLifecycle cancels it on stop and starts it again
 * on the next start.
 */
package app.forms2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.forms.state.FormsState
import com.branelor.forms.ui.RoomsCompleteFormsFragment
import kotlinx.coroutines.CoroutineScope

class CompleteFormsCollector(
    private val fragment: RoomsCompleteFormsFragment,
    private val formsState: FormsState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // A new observer instance is built on every restart.
            CompleteFormsObserver(fragment, formsState)()
        }
    }
}
