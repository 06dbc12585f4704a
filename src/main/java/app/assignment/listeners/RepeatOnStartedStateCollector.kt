/*
 * Collects submissionEvents only while the fragment is STARTED, restarting on each return to
 * STARTED; run suspends until the lifecycle is destroyed.
 */
package app.assignment.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branelor.submit.assignment.SubmitAssignmentFragment

class RepeatOnStartedStateCollector(private val fragment: SubmitAssignmentFragment) {

    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AssignmentStateCollectorJob(fragment).run()
        }
    }
}
