/*
 * The student's work on an assignment as the submit screen holds it: the submission's id, the
 * typed response and the attachments added. An empty one is the draft before anything is typed.
 */
package app.assignment.model

data class Submission(
    val submissionId: String = "",
    val response: String = "",
    val attachments: List<Any> = emptyList(),
) {
    /** The typed response, as the draft comparison reads it. */
    val text: String get() = response
}
