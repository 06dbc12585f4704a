/*
 * Turns a click on an assignment card into either a download or a navigation, picked by the
 * integer mode given at construction. Mode 0 hands the item's attachments to the adapter's
 * downloadAll handler. Any other mode navigates through the adapter's view model: items with a
 * non-empty googleClassroomId get a full AssignmentUI built from the row, and the rest navigate by
 * id.
 */
package app.classwork.ui

import android.view.View
import app.assignment.listeners.ChangeCallback
import app.assignment.listeners.ChatUiState
import app.assignment.listeners.OpenAssignmentEvent
import app.assignments.AssignmentUI2
import app.assignments.SubmissionStatus
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.submit.assignment.AssignmentUI
import com.google.android.gms.internal.measurement.D1_2

class AssignmentClickListener(
    private val onEvoClass: Int,
    private val lambdaItem: AssignmentUI2,
    private val authType: AssignmentListAdapter,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (onEvoClass) {
            0 -> authType.downloadAll(lambdaItem.attachments)
            else -> {
                val awAvailable = authType.viewModel
                if (lambdaItem.googleClassroomId.isNotEmpty()) {
                    val expectedLangCode = lambdaItem.dueOn
                    val btnDate = D1_2.F0(expectedLangCode)
                    val btnTime = D1_2.J0(expectedLangCode)
                    // Each link is shown as a link attachment
                    val linksWithTitle = lambdaItem.links.map {
                        // The link string fills each of the first three constructor arguments.
                        val userTheme = AttachmentUI(it, it, it, "LINK")
                        userTheme
                    }
                    // Files come first and links last, so two files and one link give three
                    // attachments with the link at index 2.
                    val attachments = lambdaItem.attachments + linksWithTitle
                    val stickyLabels = AssignmentUI(
                        title = lambdaItem.title,
                        instructions = lambdaItem.instructions,
                        attachments = attachments,
                        dueDateFormatted = btnDate,
                        dueTimeFormatted = btnTime,
                        url = lambdaItem.alternateLink
                    )
                    awAvailable.navigate(OpenAssignmentEvent(stickyLabels))
                } else {
                    // A reviewed submission or a past-due item leads to ChatUiState, and anything
                    // else leads to ChangeCallback; both are keyed by the assignment id.
                    val isPlaceHolder =
                        lambdaItem.submission.status == SubmissionStatus.REVIEWED ||
                                lambdaItem.isPastDue()
                    val errorView = lambdaItem.id
                    val lastToClose = if (isPlaceHolder) {
                        ChatUiState(errorView)
                    } else {
                         ChangeCallback(errorView)
                    }
                    awAvailable.navigate(lastToClose)
                }
            }
        }
    }
}
