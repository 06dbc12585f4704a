/*
 * Describes one submission history entry: its type, message and creation time as text.
 */
package app.submission.model

data class SubmissionHistory(
    val id: String,
    val historyType: SubmissionHistoryType,
    val message: MessageSubmissionHistory,
    val createdAt: String
)
