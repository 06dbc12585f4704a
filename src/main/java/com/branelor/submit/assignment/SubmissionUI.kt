/*
 * The student's submission for an assignment as the assignment screens show it: its state, grade
 * and feedback, the turned-in time (raw, and as the format with its date and time parts), and the
 * content handed in. It travels to the submission history screen as a navigation argument.
 */
package com.branelor.submit.assignment

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubmissionUI(
    val id: String = "",
    val studentId: String = "",
    val assignmentId: String = "",
    val status: String = "",
    val late: Boolean = false,
    val turnedIn: Boolean = false,
    val grade: String = "",
    val feedback: String = "",
    val gradedAt: String = "",
    val returnedAt: String = "",
    val turnedInAtFormat: String = "",
    val turnedInDateFormatted: String = "",
    val turnedInTimeFormatted: String = "",
    val turnedInAt: String = "",
    val updatedAt: String = "",
    val content: ContentUI = ContentUI(),
    val email: String = "",
    val studentName: String = ""
) : Parcelable {

    /** Returned by the teacher: the work can no longer be changed or submitted again. */
    @IgnoredOnParcel
    val reviewed: Boolean = returnedAt.isNotEmpty()

    /** The turned-in time filled into its format, e.g. "Turned in Mar 3 at 10:15 AM". */
    val formattedTurnedInAt: String
        get() = if (turnedInDateFormatted.isEmpty()) "" else
            String.format(turnedInAtFormat, turnedInDateFormatted, turnedInTimeFormatted)
}
