/*
 * Suspends for the fragment's lifetime and calls observeForms with the binding whenever the
 * fragment reaches STARTED. repeatOnLifecycle cancels that call on stop and repeats it on the next
 * start.
 */
package app.forms2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.binding.LiveFeedBinding
import com.branelor.forms.ui.RoomsFormsFragment
import kotlinx.coroutines.CoroutineScope

class FormsStartCollector(
    private val fragment: RoomsFormsFragment,
    private val binding: LiveFeedBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeForms(binding, fragment)
        }
    }
}
