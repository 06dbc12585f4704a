/*
 * Models one assignment in a class stream, keeping its non-link attachments in a separate list and
 * checking whether its due time has passed.
 */
package stream.ui

import attachments.AttachmentType
import com.branelor.attachments.ui.models.AttachmentUI
import com.google.android.gms.internal.measurement.D1_2
import values.unboxLongOrZero
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

data class AssignmentUI(
    val streamId: String,
    val streamIntId: Int,
    override val id: String,
    val author: AuthorUI,
    val content: String,
    val contentTranslation: String,
    val date: String,
    val time: String,
    val attachments: List<AttachmentUI>,
    val isTranslated: Boolean,
    val titleTranslated: String,
    val title: String,
    val maxPoints: String,
    val dueOn: String,
    val isOverdue: Boolean,
    val submission: AssignmentSubmissionUI,
    val googleClassroomId: String,
    val className: String?,
    var seenByCurrentUser: Boolean
) : StreamItem() {

    /**
     * Filled once in init from attachments, keeping their order and leaving out only LINK
     * attachments.
     */
    val nonLinkAttachments = arrayListOf<AttachmentUI>()

    init {
        attachments.forEach {
            if (it.attachmentType != AttachmentType.LINK) {
                nonLinkAttachments.add(it)
            }
        }
    }

    /**
     * Formats the current local time with the same pattern shape as dueOn and passes both through
     * D1_2.m1. It then compares the two time values strictly, so a due time equal to now is not
     * past due.
     */
    fun isPastDue(): Boolean {
        val today = D1_2.m1(
            LocalDateTime.now()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        )?.time.unboxLongOrZero()
        return today >  D1_2.m1(dueOn)?.time.unboxLongOrZero()
    }
}
