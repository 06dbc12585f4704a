/*
 * Binds the assignment detail screen to its observed values: each instance is registered with a
 * fixed type, and invoke casts the incoming value to what that type expects, then updates the
 * fragment's binding or view model. Type 0 fills the whole layout from an AssignmentUI. Types 1 to
 * 9 handle messages, keyboard, one-shot events, attachment navigation, visibility flags, the
 * unsubmit prompt and the title. Any other type treats the value as a WorkInfo from background
 * work. Every branch dereferences binding with !!, so values must only arrive while the view
 * exists.
 */
package app.assignment.listeners

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import app.media.DataEvent
import app.ui.hideKeyboard
import app.ui.showMessage
import app.ui.showSnackbar
import app.util.orFalse
import com.branelor.submit.R
import com.branelor.submit.assignment.AssignmentUI
import com.branelor.submit.assignment.ViewAssignmentFragment
import com.google.android.gms.internal.measurement.D1_2

/**
 * Observer for the assignment screen; [type] selects which observed value it handles.
 */
class AssignmentFragmentObserver(
    val fragment: ViewAssignmentFragment,
    val type: Int,
) : (Any?) -> Unit {

    /**
     * The cast in each branch must match the type this observer was built with; a value of another
     * class throws ClassCastException instead of being ignored.
     */
    override fun invoke(it: Any?) {
        with(fragment) {
            when (type) {
                0 -> {
                    it as AssignmentUI
                    // An AssignmentUI with an empty id hides the whole layout, so a placeholder
                    // emitted before loading shows nothing.
                    binding!!.root.isGone = it.id.isEmpty()
                    // Submission text falls back to the type_something prompt when empty, so the
                    // footer never shows a blank caption.
                    val emptyCaption = it.submission.content.content.ifEmpty {
                        getString(R.string.type_something)
                    }
                    binding!!.footerTextView.text = emptyCaption
                    binding!!.cvGrade.isGone =
                        it.submission.grade.isEmpty()
                    // Grade and maxPoints fill the two %s slots in order; grade "8" and maxPoints
                    // 10 give the template with "8" then "10".
                    binding!!.dateView.text = String.format(
                        getString(R.string.s_out_of_s_points),
                        it.submission.grade,
                        it.maxPoints,
                    )
                    binding!!.iconView.text = it.submission.feedback
                    with(binding!!.etlAttachments) {
                        isGone = it.submission.content.attachments.isEmpty()
                        setAttachments(it.submission.content.attachments)
                        // Click handling for submission attachments goes through
                        // AssignmentClickListener with type 1.
                        setOnClickListener(AssignmentClickListener(fragment, 1))
                    }
                    binding!!.statusView.text = it.title
                    binding!!.iconView.contentDescription = it.title
                    with(binding!!.tvInstructions) {
                        contentDescription = it.instructions
                        isGone = it.instructions.isEmpty()
                        setExpandableText(it.instructions)
                    }
                    with(binding!!.bOptions) {
                        // The chip is visible only while the submission type is Graded; its text
                        // is that status's toString.
                        isGone = viewModel.mutableSubmissionType.value != AssignmentStatus.Graded
                        text = viewModel.mutableSubmissionType.value.toString()
                        setChipBackgroundColor(
                            ContextCompat.getColorStateList(
                                requireContext(),
                                when (viewModel.mutableSubmissionType.value) {
                                    AssignmentStatus.Reviewed -> R.color.colorPrimaryDark
                                    else -> R.color.colorSecondary
                                }
                            )
                        )
                    }
                    with(binding!!.attachmentsList) {
                        isGone = it.attachments.isEmpty()
                        setAttachments(it.attachments)
                    }
                    with(binding!!.subtitleView) {
                        text = it.formattedDueDate
                        contentDescription = it.formattedDueDate
                    }
                    // A null current user makes orFalse return false, so the submission card stays
                    // visible; it is hidden only for a known student.
                    binding!!.cvYourSubmission.isGone = viewModel.currentUser.value?.isStudent.orFalse()
                }

                1 -> {
                    // The value is force-unwrapped, so a null message id throws here.
                    it as Int?
                    binding!!.root.showMessage(it!!, true)
                }

                // Any non-null Boolean, true or false, hides the keyboard; only null does nothing.
                2 -> if ((it as Boolean?) != null) {
                    binding!!.root.hideKeyboard()
                }

                3 -> {
                    it as DataEvent<*>?
                    when (it?.take()) {
                        true -> {
                            binding!!.root.showSnackbar(getString(R.string.upload_successful), true)
                            binding!!.emptyView.enableInput()
                        }

                        else -> Unit
                    }
                }

                4 -> {
                    it as DataEvent<*>?
                    when (it?.take()) {
                        true -> {
                            binding!!.root.showSnackbar(
                                getString(
                                    R.string.you_may_comment_with_s,
                                    viewModel.assignmentLiveData.value?.teacher?.fullName
                                ),
                                false
                            )
                            binding!!.emptyView.enableInput()
                        }

                        else -> Unit
                    }
                }

                5 -> {
                    it as Int?
                    if (it != RecyclerView.NO_POSITION) {
                        binding!!.root.findNavController().run {
                            // A null draft list becomes an empty array in the bundle.
                            val attachments = viewModel.draftLiveData.value ?: listOf()
                            val position = it!!
                            navigate(R.id.reviewFragment, bundleOf(
                                "attachments" to attachments.toTypedArray(),
                                "position" to position,
                                "download_button_enabled" to true,
                            ))
                        }
                        // Resetting the selection to NO_POSITION after navigating keeps a
                        // re-delivered value from opening the review screen again.
                        viewModel.mutableSelectedPosition.value = RecyclerView.NO_POSITION
                    }
                }

                6 -> {
                    // A non-null Boolean is required here; true shows the image, false removes it
                    // from layout.
                    binding!!.imageView.visibility = if (it as Boolean) View.VISIBLE else View.GONE
                }

                7 -> {
                    // A null flag counts as false, so the progress container is hidden.
                    binding!!.progressIndicatorContainer.isVisible = (it as Boolean?).orFalse()
                }

                8 -> {
                    it as Boolean
                    // When the flag is true and the user is not known to be a student, the
                    // unsubmit confirmation is passed ViewAssignmentAction type 1. Otherwise the
                    // screen just navigates up.
                    if (it && !viewModel.currentUser.value?.isStudent.orFalse()) {
                        D1_2.g1(
                            requireContext(),
                            R.string.unsubmit_assignment,
                            R.string.are_you_sure_unsubmit_assignment,
                            ViewAssignmentAction(fragment, 1),
                        )
                    } else {
                        findNavController().navigateUp()
                    }
                }

                9 -> {
                    it as String?
                    binding!!.root.announceForAccessibility(it)
                    binding!!.toolbar.title = it
                }

                else -> {
                    // A FAILED work state calls showProgress and a SUCCEEDED state reloads the
                    // assignment. Null and every other state leave the screen unchanged.
                    it as WorkInfo?
                    if (it?.state == WorkInfo.State.FAILED)
                        viewModel.showProgress()
                    if (it?.state == WorkInfo.State.SUCCEEDED)
                        viewModel.getAssignment()
                }
            }
        }
    }
}
