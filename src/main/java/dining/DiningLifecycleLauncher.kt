/*
 * Starts a new DiningStateCollector each time the fragment reaches STARTED; repeatOnLifecycle
 * cancels it below STARTED and returns on destruction.
 */
package dining

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.media.dining.ui.DiningFragment
import app.ui.content.ScreenContentBinding

class DiningLifecycleLauncher(
    private val binding: ScreenContentBinding,
    private val fragment: DiningFragment,
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { DiningStateCollector(binding, fragment).run() }
    }
}
