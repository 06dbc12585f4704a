/*
 * Turns values observed from the submission view model into updates of the assignment screen, with
 * caseIndex choosing the branch when the observer is built. Data arrives as Any? and each branch
 * casts it to the type it expects, so an instance must be paired with a source of that type.
 * Branches read view model state such as classInfoState, statusData, submissionText and
 * attachmentsData, and write back to fileUris and attachmentIndex. Case 12 resets attachmentIndex
 * to -1 after navigating to the preview, and the default branch reacts to a WorkInfo by retrying
 * on failure or refreshing state on success.
 */
package app.assignment.listeners

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.work.WorkInfo
import app.attachments.LinkAttachment
import app.events.DataEvent
import app.extensions.orFalse
import app.ui4.ViewExtensions
import com.branelor.attachments.provider.domain.models.Attachment
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.submit.R
import com.branelor.submit.assignment.AssignmentUI
import com.branelor.submit.assignment.SubmitAssignmentFragment
import com.google.android.gms.internal.measurement.D1_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * If caseIndex is paired with data of another type, the cast in that branch throws
 * ClassCastException.
 */
class SubmitAssignmentObserver(
    private val fragment: SubmitAssignmentFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.binding!!.progressIndicatorContainer.isVisible = (data as Boolean?).orFalse()
            }
            1 -> {
                // The cast is to non-null Boolean, so null data throws here. When data is true and
                // the class is not read-only, v0(fragment).f() runs only inside the lambda passed
                // to g1; otherwise it runs at once.
                if (data as Boolean && !fragment.viewModel.classInfoState.value?.isReadOnly.orFalse()) {
                    D1_2.g1(fragment.requireContext(), 2132017356, 2132017355) {
                        D1_2.v0(fragment).f()
                    }
                } else {
                    D1_2.v0(fragment).f()
                }
            }
            2 -> {
                val title = data as String?
                fragment.binding!!.root.announceForAccessibility(title)
                fragment.binding!!.toolbar.title = title
            }
            3 -> {
                with(data as AssignmentUI) {
                    fragment.binding!!.run {
                        val isFileRequired = fileRequired
                        // An assignment with an empty id hides the whole root view.
                        root.isVisible = this@with.id.isNotEmpty()
                        teacherHint.setTeacherHint(teacher.fullName)
                        dueDate.text = formattedDueDate
                        createDate.contentDescription = formattedDueDate
                        tvFileRequired.isVisible = isFileRequired
                        ivFileRequired.isVisible = isFileRequired
                        ivAvatar.run {
                            contentDescription = teacher.fullName
                            ViewExtensions.loadAvatarWithDefaults(
                                imageView = this@run,
                                avatarUrl = teacher.avatarUrl,
                                fullName = teacher.fullName
                            )
                        }
                        tvTeacherName.run {
                            contentDescription = teacher.fullName
                            text = teacher.fullName
                            // labelFor ties the teacher name text to the avatar view for
                            // accessibility services.
                            labelFor = ivAvatar.id
                        }
                        createDate.run {
                            this.contentDescription = formattedCreateDate
                            this.text = formattedCreateDate
                        }
                        tvTitle.run {
                            contentDescription = title
                            text = title
                        }
                        tvInstructions.run {
                            contentDescription = instructions
                            isVisible = instructions.isNotEmpty()
                            setExpandableText(instructions)
                        }
                        bOptions.run {
                            // The chip is visible only for Overdue, so whenever it shows, the
                            // Reviewed check below picks red rather than dark_grey.
                            isVisible =
                                fragment.viewModel.statusData.value == AssignmentStatus.Overdue
                            contentDescription = fragment.viewModel.statusData.value.toString()
                            text = fragment.viewModel.statusData.value.toString()
                            setChipBackgroundColor(
                                ContextCompat.getColorStateList(
                                    fragment.requireContext(),
                                    if (fragment.viewModel.statusData.value == AssignmentStatus.Reviewed) R.color.dark_grey else R.color.red
                                )
                            )
                        }
                        attachments.setAttachments(this@with.attachments)
                        cvYourSubmission.isVisible =
                            !fragment.viewModel.classInfoState.value?.isReadOnly.orFalse()
                        fragment.viewModel.submissionText.value.let { text ->
                            etSubmission.run {
                                setText(text)
                                // Moves the cursor to the end of the restored text; for null text
                                // the length is 0.
                                setSelection(text.orEmpty().length)
                            }
                        }
                        llButtons.isVisible =
                            !fragment.viewModel.classInfoState.value?.isReadOnly.orFalse()
                        // A reviewed submission hides both the cancel and the create button, even
                        // when llButtons itself stays visible.
                        bCancel.isVisible = !submission.reviewed
                        bCreate.isVisible = !submission.reviewed
                    }
                }
            }
            4 -> {
                ViewExtensions.showStringSnackbar(
                    fragment.binding!!.root,
                    data as Int,
                    true
                )
            }
            5 -> {
                // Only the first attachment of the picked list is used, and an empty non-null list
                // makes first() throw NoSuchElementException.
                val list = data as List<Attachment>?
                if (list != null) {
                    val viewModel = fragment.viewModel
                    val attachment = list.first()
                    val attachmentUI = viewModel.attachmentHelper.mapAttachment(attachment)
                    // A new list is built from a mutable copy, so the flow receives a different
                    // value rather than the same list changed in place.
                    viewModel.fileUris.update { it.toMutableList().apply { add(attachmentUI) } }
                }
            }
            6 -> {
                val link = data as LinkAttachment?
                if (link != null) {
                    val viewModel = fragment.viewModel
                    // The link url fills the first three AttachmentUI arguments, and the type is
                    // the literal "LINK".
                    val attachmentUI = AttachmentUI(link.url, link.url, link.url, "LINK")
                    viewModel.fileUris.update { it.toMutableList().apply { add(attachmentUI) } }
                }
            }
            7 -> {
                // Any non-null Boolean, true or false, hides the keyboard; only null is ignored.
                if (data as Boolean? != null) {
                    ViewExtensions.hideKeyboard(fragment.binding!!.root)
                }
            }
            8 -> {
                fragment.adapter.submitList(data as List<AttachmentUI>?)
            }
            9 -> {
                fragment.binding!!.bCreate.run {
                    // A null state falls to else and shows the same submit label as SUBMIT.
                    text = when (data as SubmitButtonState?) {
                        SubmitButtonState.SUBMIT -> {
                            fragment.getString(R.string.submit)
                        }
                        SubmitButtonState.RESUBMIT -> {
                            fragment.getString(R.string.resubmit)
                        }
                        SubmitButtonState.EDIT -> {
                            fragment.getString(R.string.edit)
                        }
                        else -> {
                            fragment.getString(R.string.submit)
                        }
                    }
                }
            }
            10 -> {
                val event = data as DataEvent<*>?
                if ((event?.content as Boolean?) == true) {
                    fragment.binding!!.run {
                        ViewExtensions.showSnackbarDefaults(
                            root,
                            fragment.getString(R.string.description_assignment_submitted),
                            isSuccessStyle = true
                        )
                        teacherHint.clear()
                    }
                }
            }
            11 -> {
                val event = data as DataEvent<*>?
                if ((event?.content as Boolean?) == true) {
                    fragment.binding!!.run {
                        ViewExtensions.showSnackbarDefaults(
                            root,
                            fragment.resources
                                .getString(
                                    R.string.description_it_seems_like_an_issue_with_your_submission_check_back_later_or_contact,
                                    fragment.viewModel.assignmentData.value?.teacher?.fullName
                                ),
                            isSuccessStyle = false
                        )
                        teacherHint.clear()
                    }
                }
            }
            12 -> {
                val index = data as Int?
                if (index != -1) {
                    val controller = fragment.binding!!.root.findNavController()
                    val attachments =
                        (fragment.viewModel.attachmentsData.value as List<AttachmentUI>?) ?: emptyList()
                    val position = index!!
                    val bundle = Bundle()
                    // The preview destination gets the full attachmentsData list, the tapped
                    // position and download enabled, under the keys shown.
                    bundle.putParcelableArray("attachments", attachments.toTypedArray())
                    bundle.putInt("position", position)
                    bundle.putBoolean("download_button_enabled", true)
                    controller.navigate(
                        R.id.action_assignmentFragment_to_previewAttachmentFragment,
                        bundle,
                        null
                    )
                    // Resetting to -1 keeps the same index from navigating again when the value is
                    // observed again.
                    fragment.viewModel.attachmentIndex.value = -1
                }
            }
            13 -> {
                // The cast is to non-null Boolean, so null data throws.
                fragment.binding!!.ivStatus.isVisible = data as Boolean
            }
            else -> {
                // Only FAILED and SUCCEEDED act; a null WorkInfo or any other state, such as
                // RUNNING or ENQUEUED, changes nothing.
                val workInfo = data as WorkInfo?
                if (workInfo?.state == WorkInfo.State.FAILED) {
                    fragment.viewModel.onRetry()
                }
                if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                    fragment.viewModel.run {
                        // refreshState runs in viewModelScope, so the refresh is not cancelled
                        // along with the fragment's view.
                        viewModelScope.launch { refreshState() }
                    }
                }
            }
        }
    }
}
