/*
 * Where a student's submission stands: not handed in, waiting for review, or reviewed. The first commit's rows pick
 * their texts by ordinal, so the order is theirs: the classwork row's button (0 shares the past-due text, 1 is the
 * reviewed row that opens the view screen, the rest say Submit and open the submit screen) and the history row's icon
 * (1 with the review and grade events, 2 with the turn-in).
 */
package app.assignments

enum class SubmissionStatus {
    SUBMISSION_STATUS_UNSPECIFIED,
    REVIEWED,
    NEEDS_REVIEW,
    NOT_SUBMITTED
}
