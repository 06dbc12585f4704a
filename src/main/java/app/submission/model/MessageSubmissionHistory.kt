/*
 * Holds the message carried by one submission history entry, with its action and status.
 */
package app.submission.model

import app.assignments.SubmissionStatus

data class MessageSubmissionHistory(
    val action: SubmissionAction,
    val attachments: ArrayList<String>,
    val author: String,
    val content: String,
    val feedback: String,
    val status: SubmissionStatus
)
