/*
 * What happened in one submission-history entry.
 */
package app.submission.model

enum class SubmissionAction {
    SUBMITTED,
    EDITED_ASSIGNMENT,
    MARK_AS_DONE,
    MARK_REVIEW_SUBMISSION_CONTENT,
    MARK_GRADED_SUBMISSION,
    PUBLISH_GRADE,
    UNKNOWN
}
