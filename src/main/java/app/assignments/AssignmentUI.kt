/*
 * Models one assignment: its attachments, due date, submission, links and translation flag. The
 * secondary constructor renames description, dueDate, isPastDue and autoTranslated to the primary
 * fields and copies the attachment List into a new ArrayList. isPastDue() works the lateness out
 * again from the clock and ignores the stored isOverdue flag, so the two can disagree.
 */
package app.assignments

import com.branelor.attachments.ui.models.AttachmentUI

import app.chat.util5.ChatUtils
import com.google.android.gms.internal.measurement.D1_2
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

data class AssignmentUI(
    val id: String,
    val title: String,
    val instructions: String,
    val attachments: ArrayList<AttachmentUI>,
    val maxPoints: String,
    val dueOn: Calendar,
    val isOverdue: Boolean,
    val submission: AssignmentSubmissionUI,
    val googleClassroomId: String,
    val alternateLink: String,
    val links: List<String>,
    val isTranslated: Boolean
) {
    /** The classwork loader's names for the same fields. */
    constructor(
        id: String,
        title: String,
        description: String,
        attachments: List<AttachmentUI>,
        maxPoints: String,
        dueDate: Calendar,
        isPastDue: Boolean,
        submission: AssignmentSubmissionUI,
        googleClassroomId: String,
        alternateLink: String,
        links: List<String>,
        autoTranslated: Boolean,
    ) : this(
        id, title, description, ArrayList(attachments), maxPoints, dueDate, isPastDue, submission,
        googleClassroomId, alternateLink, links, autoTranslated,
    )

    /**
     * Formats the current local time to whole seconds and hands that text to D1_2.m1. It then
     * compares the epoch milliseconds of the result, passed through ChatUtils.orZero, against
     * dueOn's. The comparison is strict, so a time exactly equal to the due time is not past due.
     */
    fun isPastDue(): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val now = LocalDateTime.now().format(formatter)
        val currentDate = D1_2.m1(now)
        return ChatUtils.orZero(currentDate?.time) > dueOn.time.time
    }
}
