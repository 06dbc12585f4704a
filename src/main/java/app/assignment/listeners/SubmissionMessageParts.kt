/*
 * What the submit screen's collectors (SubmitAssignmentCollector) use: the submission's outcomes
 * as events, the fragment's WorkManager, and the nav controller's pop under the name the collector
 * calls.
 */
package app.assignment.listeners

import androidx.navigation.NavController
import androidx.work.WorkManager
import com.branelor.submit.assignment.SubmitAssignmentFragment

/** How a submission ended, as the submit screen shows it. */
sealed class SubmissionEvent

/** The work was handed in: the screen says so and closes. */
open class MemberAddedEvent : SubmissionEvent()

/** The work could not be handed in. */
object SubmissionFailedEvent : SubmissionEvent()

/** The WorkManager that runs the submit screen's background work. */
val SubmitAssignmentFragment.workManager: WorkManager get() = WorkManager.getInstance(requireContext())

/** Leaves the screen for the one below it. */
internal fun NavController.f(): Boolean = popBackStack()

/**
 * Goes up from the current screen (MainActivity's back callback, FragmentBackPressedCallback kind 2); false at the
 * start destination, which stays, so the task goes to the back instead.
 */
internal fun NavController.g(): Boolean = navigateUp()
