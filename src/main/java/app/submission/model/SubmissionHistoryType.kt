/*
 * The kind of a submission-history entry; MESSAGE entries carry a MessageSubmissionHistory.
 */
package app.submission.model

enum class SubmissionHistoryType {
    MESSAGE,
    UNKNOWN
}
