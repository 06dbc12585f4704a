package stream.ui

/**
 * Where a student's submission of an assignment stands, as the stream card shows it.
 */
enum class SubmissionStatus {
    NOT_SUBMITTED,
    NEEDS_REVIEW,
    REVIEWED,
}
