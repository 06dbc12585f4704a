/*
 * Runs QueueCollector while the fragment is at least STARTED. repeatOnLifecycle cancels the
 * collection on stop and restarts it on the next start, and launch suspends until the lifecycle is
 * destroyed.
 */
package feed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.media.home.ui.HomeFragment

class StartedLauncher(
    private val fragment: HomeFragment,
) {
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            QueueCollector(fragment).collect()
        }
    }
}
