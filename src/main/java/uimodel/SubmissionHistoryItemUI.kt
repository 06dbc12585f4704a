/*
 * One row of the submission history: the entry's id and type, what it says, and its time label
 * ("<date> at <time>") as the row's title. The row's status is the submission's status then.
 */
package uimodel

import app.assignments.SubmissionStatus
import app.submission.model.SubmissionHistoryType

data class SubmissionHistoryItemUI(
    val historyId: String,
    val historyType: SubmissionHistoryType,
    val details: SubmissionDetailUI,
    val title: String,
) {
    val status: SubmissionStatus get() = details.status

    /** Rows are matched by the entry's id. */
    val id: String get() = historyId
}
