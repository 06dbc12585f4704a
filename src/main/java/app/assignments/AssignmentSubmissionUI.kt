/*
 * Carries one assignment submission's grade string, status and turn-in Calendar.
 */
package app.assignments

import java.util.Calendar

data class AssignmentSubmissionUI(
    val grade: String,
    val status: SubmissionStatus,
    val turnedInAt: Calendar
)
