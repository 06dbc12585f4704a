/*
 * Events of the assignment view screen (ViewAssignmentFragment), sent through FeedbackViewModel's
 * events, and the teacher's feedback header shown above its comments.
 */
package app.assignment.listeners

import com.branelor.attachments.ui.models.AttachmentUI

object UiEvent {
    /** The assignment was loaded: its text, its attachments and the teacher's feedback. */
    data class OnAssignmentLoaded(
        val body: String?,
        val attachments: List<AttachmentUI>?,
        val feedback: String?,
        val feedbackView: FeedbackViewDetails?,
    ) : FeedbackViewModel.FeedbackEvent()
}

/** Who gave the feedback, the grade and when it was graded. */
data class FeedbackViewDetails(val teacherName: String, val grade: String, val gradedAt: String)
