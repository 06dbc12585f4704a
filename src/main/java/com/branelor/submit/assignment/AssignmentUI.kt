/*
 * One assignment as the view, submit and Google Classroom preview screens show it: its content,
 * teacher, attachments (files, then links), due and created dates (raw, and as a format with its
 * date and time parts), points and the student's submission. An empty id means nothing is loaded.
 */
package com.branelor.submit.assignment

import android.os.Parcelable
import androidx.annotation.Keep
import com.branelor.attachments.ui.models.AttachmentUI
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AssignmentUI(
    val id: String = "",
    val title: String = "",
    val teacher: TeacherUI = TeacherUI(),
    val description: String = "",
    val classroomId: String = "",
    val classroomName: String = "",
    val resources: List<String> = emptyList(),
    val attachments: List<AttachmentUI> = emptyList(),
    val links: List<String> = emptyList(),
    val status: String = "",
    val category: String = "",
    val settings: String = "",
    val instructions: String = "",
    val dueDateFormat: String = "",
    val dueDateFormatted: String = "",
    val dueTimeFormatted: String = "",
    val dueDate: String = "",
    val btnDate: String? = null,
    val updatedAt: String = "",
    val createDateFormat: String = "",
    val createDateFormatted: String = "",
    val createTimeFormatted: String = "",
    val maxPoints: String = "",
    val submissionRequired: Boolean = false,
    val fileRequired: Boolean = false,
    val submission: SubmissionUI = SubmissionUI(),
    val btnTime: String? = null,
    val url: String = ""
) : Parcelable {

    /** The due date filled into its format, e.g. "Due Mar 3 at 10:15 AM"; empty without a date. */
    val formattedDueDate: String
        get() = formatDate(
            dueDateFormat,
            dueDateFormatted.ifEmpty { btnDate.orEmpty() },
            dueTimeFormatted.ifEmpty { btnTime.orEmpty() }
        )

    /** The creation date filled into its format; empty without a date. */
    val formattedCreateDate: String
        get() = formatDate(createDateFormat, createDateFormatted, createTimeFormatted)

    private fun formatDate(format: String, date: String?, time: String?): String =
        if (date.isNullOrEmpty()) "" else if (format.isEmpty()) "$date $time".trim()
        else String.format(format, date, time.orEmpty())
}
