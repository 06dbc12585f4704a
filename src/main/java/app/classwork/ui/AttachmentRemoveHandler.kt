/*
 * Reports a click on one attachment by finding its position in the assignment's full attachment
 * list and passing the list and that index to the adapter's attachmentClick. Both modes do the
 * same, and an attachment not in the list gives index -1.
 */
package app.classwork.ui

import app.assignments.AssignmentUI2
import com.branelor.attachments.ui.models.AttachmentUI

class AttachmentRemoveHandler(
    private val lambdaItem: Int,
    private val callback: AssignmentUI2,
    private val onEvoClass: AssignmentListAdapter,
) : (AttachmentUI) -> Unit {
    override fun invoke(lastToClose: AttachmentUI) {
        when (lambdaItem) {
            0 -> {
                val attachments = callback.attachments
                val index = attachments.indexOf(lastToClose)
                onEvoClass.attachmentClick.invoke(attachments, index)
            }
            else -> {
                val attachments = callback.attachments
                val index = attachments.indexOf(lastToClose)
                onEvoClass.attachmentClick.invoke(attachments, index)
            }
        }
    }
}
