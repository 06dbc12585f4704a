/*
 * Holds a submission's id, its text content and its attachment ids.
 */
package app.submission.model

data class AssignmentSubmission(
    val submissionId: String,
    val content: String,
    val attachmentsIds: ArrayList<String>
)
