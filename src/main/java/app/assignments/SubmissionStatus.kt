/*
 * Where a student's submission stands: not handed in, waiting for review, or reviewed.
 */
package app.assignments

enum class SubmissionStatus {
    SUBMISSION_STATUS_UNSPECIFIED,
    NOT_SUBMITTED,
    NEEDS_REVIEW,
    REVIEWED
}
