/*
 * Pairs an assignment submission's grade text with its status.
 */
package stream.ui

data class AssignmentSubmissionUI(
    val grade: String,
    val status: SubmissionStatus,
)
