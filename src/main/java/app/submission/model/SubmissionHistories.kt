/*
 * Groups all history entries recorded for one submission under its id.
 */
package app.submission.model

data class SubmissionHistories(
    val submissionId: String,
    val submissionHistories: ArrayList<SubmissionHistory>
)
