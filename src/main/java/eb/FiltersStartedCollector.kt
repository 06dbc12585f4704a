/*
 * Collects the view model's events into an AssignmentCollector, built from the binding and 18,
 * only while the fragment is at least STARTED.
 */
package eb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.assignment.listeners.AssignmentCollector
import app.binding.ScreenBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FiltersStartedCollector(private val fragment: AthleticsFragment, private val binding: ScreenBinding) : suspend (CoroutineScope) -> Unit {

    /** As the screen launches it: no continuation of its own. */
    constructor(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, binding: ScreenBinding, fragment: AthleticsFragment) :
        this(fragment, binding)

    override suspend fun invoke(scope: CoroutineScope) = collectWhenStarted()

    suspend fun collectWhenStarted() {
        // Collection is cancelled when the fragment stops and restarts when it starts again. Each
        // restart uses a new AssignmentCollector. The call suspends until the lifecycle is
        // destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.events.collect(
                AssignmentCollector(binding, 18)
            )
        }
    }

}
