/*
 * What one submission-history entry says: the action taken, its attachments, author, text,
 * feedback and the submission's status at that point. The history row shows the author as its
 * subtitle and the text (or, without one, the feedback) as its description.
 */
package uimodel

import app.assignments.SubmissionStatus
import app.submission.model.SubmissionAction
import com.branelor.attachments.ui.models.AttachmentUI

data class SubmissionDetailUI(
    val action: SubmissionAction,
    val attachments: List<AttachmentUI>,
    val author: String,
    val content: String,
    val feedback: String,
    val status: SubmissionStatus,
) {
    val subtitle: String get() = author

    val description: String get() = content.ifEmpty { feedback }

    /** The event the entry records, as the history row's status text names it. */
    val eventType: SubmissionEventType get() = SubmissionEventType.of(action)
}

/**
 * The events of a submission's history, in the order of the row's status texts: unconfirmed,
 * two texts of the returned/reopened kind, turned in, reviewed, graded, grade published, marked
 * as done and edited.
 */
enum class SubmissionEventType {
    UNCONFIRMED,
    RETURNED,
    REOPENED,
    TURNED_IN,
    REVIEWED,
    GRADED,
    GRADE_PUBLISHED,
    MARKED_AS_DONE,
    EDITED;

    companion object {
        fun of(action: SubmissionAction): SubmissionEventType = when (action) {
            SubmissionAction.SUBMITTED -> TURNED_IN
            SubmissionAction.EDITED_ASSIGNMENT -> EDITED
            SubmissionAction.MARK_AS_DONE -> MARKED_AS_DONE
            SubmissionAction.MARK_REVIEW_SUBMISSION_CONTENT -> REVIEWED
            SubmissionAction.MARK_GRADED_SUBMISSION -> GRADED
            SubmissionAction.PUBLISH_GRADE -> GRADE_PUBLISHED
            SubmissionAction.UNKNOWN -> UNCONFIRMED
        }
    }
}
