/*
 * Publishes a copy of the survey state flagging when ten or more attachments exist.
 */
package app.attachments

import com.branelor.attachments.provider.domain.models.Attachment
import java.util.ArrayList

suspend fun updateLimitState(vm: AttachmentsViewModel, attachmentList: ArrayList<Attachment>?) {
    // A null list counts as zero, so the flag is false.
    vm.attachmentState.emit(vm.survey.value.copy(maxAttachmentsReached = (attachmentList?.size ?: 0) >= 10))
}
