/*
 * Handles every click on the assignment submission screen, with caseIndex choosing the action when
 * the listener is built. Cases 0 and 5 toggle the attachments and instructions views, cases 1, 2
 * and 4 forward to the view model's cancel and submit handlers, and case 3 checks the file
 * requirement before launching submitResponse. Any other value gathers the current attachments
 * into file and link lists and opens the attachments dialog, with SubmitAssignmentObserver cases 5
 * and 6 as its callbacks. Branches that touch binding dereference it with !!, so they may only run
 * while the fragment's view exists.
 */
package app.assignment.listeners

import android.view.View
import androidx.lifecycle.viewModelScope
import app.attachments.LinkAttachment
import app.attachments.types.AttachmentType
import app.intents.AttachmentsBridge
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.submit.R
import com.branelor.submit.assignment.SubmitAssignmentFragment
import kotlinx.coroutines.launch

/**
 * caseIndex is fixed at construction, so one instance always performs the same action; a value
 * outside 0 to 5 opens the attachments dialog.
 */
class SubmitAssignmentClickListener(
    private val fragment: SubmitAssignmentFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                fragment.binding!!.attachments.toggle()
                fragment.binding!!.tvInstructions.toggle()
            }
            1 -> {
                fragment.viewModel.onCancel()
            }
            2 -> {
                fragment.viewModel.onSubmit()
            }
            3 -> {
                with(fragment) {
                    // With a file required and no newly picked file, the error shows only when
                    // there are no existing attachments either. Otherwise submitResponse is
                    // launched.
                    if (viewModel.assignmentState.value.fileRequired && viewModel.fileUris.value.isEmpty()) {
                        if (viewModel.assignmentState.value.fileRequired && viewModel.attachmentsData.value.isNullOrEmpty()) {
                            viewModel.showError(R.string.description_a_file_is_required_to_submit_this_assignment)
                        } else {
                            viewModel.run {
                                // submitResponse runs in viewModelScope, so onClick returns at
                                // once and the work is tied to the ViewModel's lifetime rather
                                // than to the view's.
                                viewModelScope.launch { submitResponse() }
                            }
                        }
                    } else {
                        viewModel.run {
                            viewModelScope.launch { submitResponse() }
                        }
                    }
                }
            }
            4 -> {
                fragment.viewModel.onSubmit()
            }
            5 -> {
                fragment.binding!!.attachments.toggle()
                fragment.binding!!.tvInstructions.toggle()
            }
            else -> {
                val fm = fragment.parentFragmentManager
                // A null attachmentsData gives empty lists, so the dialog still opens; for
                // existing attachments [file A, link B, file C] this yields fileAttachments [A, C]
                // and, below, linkAttachments [B].
                val fileAttachments = ArrayList(
                    (fragment.viewModel.attachmentsData.value?.filter {
                        it.attachmentType == AttachmentType.FILE
                    } ?: emptyList())
                        .map {
                            // The same url goes into both the second and third constructor
                            // arguments, and isFlagged is passed by name.
                            Attachment(
                                it.id,
                                it.url,
                                it.url,
                                it.fileName,
                                it.mimeType,
                                isFlagged = it.isFlagged
                            )
                        }
                )
                val linkAttachments = ArrayList(
                    (fragment.viewModel.attachmentsData.value?.filter {
                        it.attachmentType == AttachmentType.LINK
                    } ?: emptyList())
                        .map {
                            LinkAttachment(url = it.url)
                        }
                )

                // A picked file comes back through observer case 5 and a new link through case 6;
                // both append to fileUris rather than to attachmentsData.
                AttachmentsBridge.showAttachmentsDialog(
                    fm,
                    fileAttachments,
                    linkAttachments,
                    "assignments",
                    onAttachmentAdded = SubmitAssignmentObserver(fragment, 5),
                    onLinkAdded = SubmitAssignmentObserver(fragment, 6)
                )
            }
        }
    }
}
