/*
 * What the submit-assignment screen does with its views and its view model: it shows the loaded
 * assignment, the response's files and the submission's state, asks before submitting or leaving,
 * and opens the file picker and the teacher's messages. The fragment's views are found again in
 * its view (FragmentSubmitAssignmentBinding.bind).
 */
package com.branelor.submit.assignment

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.chat.util5.ChatUtils
import kotlinx.coroutines.launch
import nav.action.NavAction
import androidx.navigation.fragment.findNavController
import app.assignment.listeners.FeedbackViewModel
import app.assignment.listeners.FunctionWrapper
import app.assignment.listeners.SubmitAssignmentClickListener
import app.assignment.listeners.SubmitAssignmentFragmentAction
import app.assignment.listeners.SubmitAssignmentObserver
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.submit.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.FragmentSubmitAssignmentBinding
import kotlinx.coroutines.flow.Flow

/** A message shown when the submission went through. */
data class ErrorMessage(val message: String)

/** Shows [message] briefly. */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/** Hands every value of the flow to [observer] while [owner] is at least started. */
fun <T> Flow<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    asLiveData().observe(owner, observer)
}

private val SubmitAssignmentFragment.views: FragmentSubmitAssignmentBinding?
    get() = view?.let { FragmentSubmitAssignmentBinding.bind(it) }

/**
 * The toolbar's back arrow and the back button both leave the screen (SubmitAssignmentFragmentAction): the files
 * uploaded for a response that was not turned in are deleted again.
 */
fun SubmitAssignmentFragment.onExitButtonClicked() {
    SubmitAssignmentFragmentAction(this, 1)()
}

/** Expands or collapses the assignment's description. */
fun SubmitAssignmentFragment.onExpandableLayoutClick(view: View) {
    (view as? com.branelor.core.ui.customviews.ExpandableTextView)?.toggle()
}

/** Shows or hides the assignment's attachments past the first ones. */
fun SubmitAssignmentFragment.onAttachmentLayoutClick(view: View) {
    (view as? com.branelor.attachments.expandable.list.ExpandableAttachmentList)?.toggle()
}

/** Fills the screen from the loaded assignment. */
fun SubmitAssignmentFragment.setAssignmentUi(assignment: AssignmentUI) {
    val views = views ?: return
    views.toolbar.title = assignment.title
    views.tvTitle.text = assignment.title
    views.teacherName.text = assignment.teacher.fullName
    views.classroomName.text = assignment.classroomName
    views.descriptionText.text = assignment.instructions.ifEmpty { assignment.description }
    views.attachmentList.isVisible = assignment.attachments.isNotEmpty()
    views.attachmentList.setAttachments(assignment.attachments)
    views.haveQuestion.setTeacherHint(assignment.teacher.fullName)
    if (views.etSubmissionResponse.text.isNullOrEmpty()) {
        views.etSubmissionResponse.setText(viewModel.responses.value.orEmpty())
    }
}

/** Opens the file picker (SubmitAssignmentClickListener); the files and links picked join the response. */
fun SubmitAssignmentFragment.onAttachButtonClick() {
    SubmitAssignmentClickListener(this, 6).onClick(requireView())
}

/** The submit was confirmed: the response goes out (SubmitAssignmentClickListener, case 3). */
fun SubmitAssignmentFragment.onSubmitBtnClickApproved() {
    SubmitAssignmentClickListener(this, 3).onClick(requireView())
}

/** The submit was not confirmed: the response stays as it is. */
fun SubmitAssignmentFragment.onSubmitBtnClickCancelled() {
    views?.submitButton?.isEnabled = viewModel.canSubmit.value == true
}

/** The assignment's own files, above the response. */
fun SubmitAssignmentFragment.setAttachmentUi(attachments: List<AttachmentUI>) {
    val views = views ?: return
    views.attachmentList.isVisible = attachments.isNotEmpty()
    views.attachmentList.setAttachments(attachments)
}

/** Asks before submitting; the answer becomes the view model's submit state. */
fun SubmitAssignmentFragment.onSubmitButtonClick(title: String) {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setPositiveButton(R.string.submit) { _, _ -> viewModel.onSubmitConfirmed(true) }
        .setNegativeButton(android.R.string.cancel) { _, _ -> viewModel.onSubmitConfirmed(false) }
        .setOnCancelListener { viewModel.onSubmitConfirmed(false) }
        .show()
}

/** Asks before dropping the response and leaving. */
fun SubmitAssignmentFragment.onCancelButtonClick(title: String, message: String) {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.cancel() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}

/** A question for the teacher goes through the messages with them. */
fun SubmitAssignmentFragment.onSendMessagesClick() {
    viewModel.openTeacherMessages()
}

/** Shows the wait indicator with [message] while [isLoading]. */
fun SubmitAssignmentFragment.onLoading(isLoading: Boolean, message: String) {
    val views = views ?: return
    views.waitProgress.setText(message)
    views.waitProgress.isVisible = isLoading
}

fun SubmitAssignmentFragment.onResponseInputChanged(text: String) {
    viewModel.onResponseChanged(text)
}

fun SubmitAssignmentFragment.setDueDateUi(dueDate: String) {
    val views = views ?: return
    views.tvDueDate.text = dueDate
    views.tvDueDate.isVisible = dueDate.isNotEmpty()
    views.dueDateIcon.isVisible = dueDate.isNotEmpty()
}

fun SubmitAssignmentFragment.setCanSubmitUi(canSubmit: Boolean) {
    views?.submitButton?.isEnabled = canSubmit
}

/** A turned-in submission can be cancelled; one not turned in yet can be submitted. */
fun SubmitAssignmentFragment.setSubmissionResultUi(submission: SubmissionUI) {
    val views = views ?: return
    views.statusText.text = submission.status
    // Turned-in work: a tap on its status opens the submission's history.
    views.statusText.setOnClickListener(if (submission.turnedIn) View.OnClickListener { viewModel.submitAssignment() } else null)
    views.cancelButton.isVisible = submission.turnedIn
    views.submitButton.isVisible = !submission.turnedIn
}

/** The submission went through: says so, then leaves the screen. */
fun SubmitAssignmentFragment.onSubmissionSuccess(message: ErrorMessage, done: String) {
    MaterialAlertDialogBuilder(requireContext())
        .setMessage(message.message)
        .setPositiveButton(done) { _, _ -> findNavController().popBackStack() }
        .setCancelable(false)
        .show()
}

/** One-shot events of the view model that are not navigation: the file picker. */
fun SubmitAssignmentFragment.handleEvents(event: FeedbackViewModel.FeedbackEvent) {
    if (event is FeedbackViewModel.OpenFileSelection) onAttachButtonClick()
}

/**
 * The view model's navigation (the submission history's directions) is carried out here; the
 * assignment is observed so that the view model can read it when the history is asked for, and a
 * failed post into the teacher's thread is shown.
 */
fun SubmitAssignmentFragment.observeNavigation() {
    viewModel.assignmentLiveData.observe(viewLifecycleOwner) {}
    // A submission that could not reach the teacher's thread (showProgress) is told by the screen's observer.
    viewModel.uiEvent.observe(viewLifecycleOwner, FunctionWrapper(0, SubmitAssignmentObserver(this, 11)))
    viewLifecycleOwner.lifecycleScope.launch {
        viewModel.eventChannel.collect { event ->
            (event.take() as? NavAction)?.let { ChatUtils.handleNavigationCommand(this@observeNavigation, it) }
        }
    }
}
