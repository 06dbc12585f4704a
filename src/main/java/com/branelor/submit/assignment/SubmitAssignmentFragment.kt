/*
 * Shows one assignment for submission. It inflates the layout, checks that each required child
 * view exists and wraps the found views in a binding, then asks a FeedbackViewModel to load the
 * assignment id from the navigation arguments. The view model's observable values drive the render
 * methods, while clicks and text edits go back as handler or view-model calls. The binding exists
 * only between onCreateView and onDestroyView, so each binding!! use depends on running while the
 * view exists. View-model events either open the teacher messages screen or pop back.
 */
package com.branelor.submit.assignment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.submit.R
import com.branelor.core.ui.HaveQuestionView
import com.branelor.core.ui.customviews.ExpandableTextView
import com.branelor.core.ui.customviews.WaitProgress
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSubmitAssignmentBinding
import kotlinx.coroutines.launch
import app.assignment.listeners.AssignmentListAdapter
import app.assignment.listeners.FeedbackViewModel
import app.assignment.listeners.RepeatOnStartedEventCollector
import submission.SubmitAssignmentArgs
import views.ViewFinder

@AndroidEntryPoint
class SubmitAssignmentFragment : Hilt_SubmitAssignmentFragment() {

    /**
     * Set in onCreateView once every required child is found, and cleared in onDestroyView. The
     * fragment can outlive its view, so keeping this reference would keep the destroyed view
     * hierarchy reachable.
     */
    var binding: FragmentSubmitAssignmentBinding? = null

    /**
     * Scoped to this fragment by viewModels, so the same instance survives when the view is
     * destroyed and recreated.
     */
    val viewModel by viewModels<FeedbackViewModel>()
    /**
     * Supplies assignmentId to loadAssignment; navArgs reads the fragment arguments lazily and
     * fails if they are absent.
     */
    private val navArgs by navArgs<SubmitAssignmentArgs>()

    /**
     * Created in onViewCreated with the view model; lateinit, so any access before that throws.
     */
    lateinit var adapter: AssignmentListAdapter
    private val lazyCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onExitButtonClicked()
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {

        // Not attached to the container (attachToRoot false) because the fragment manager adds the
        // returned view itself.
        val view = inflater.inflate(2131558692, container, false)
        // Every required child is looked up in turn; the first one missing is reported by its id.
        var id = 2131361963
        // The first null lookup leaves through return@run, with id still holding that child's id.
        // If every lookup succeeds, the block returns the root directly and the throw below is
        // never reached.
        run {
            // Some children, like this one, are only checked for presence and are not passed to
            // the binding.
            ViewFinder.findChildView(id, view) as AppBarLayout? ?: return@run
            id = 2131361984
            val attachmentList = ViewFinder.findChildView(id, view) as ExpandableAttachmentList? ?: return@run
            id = 2131362000
            val firstButton = ViewFinder.findChildView(id, view) as MaterialButton? ?: return@run
            id = 2131362005
            val secondButton = ViewFinder.findChildView(id, view) as MaterialButton? ?: return@run
            id = 2131362008
            val thirdButton = ViewFinder.findChildView(id, view) as MaterialButton? ?: return@run
            id = 2131362020
            val chip = ViewFinder.findChildView(id, view) as Chip? ?: return@run
            id = 2131362029
            ViewFinder.findChildView(id, view) as Barrier? ?: return@run
            id = 2131362229
            ViewFinder.findChildView(id, view) as MaterialCardView? ?: return@run
            id = 2131362227
            val firstCard = ViewFinder.findChildView(id, view) as MaterialCardView? ?: return@run
            id = 2131362238
            val secondCard = ViewFinder.findChildView(id, view) as MaterialCardView? ?: return@run
            id = 2131362325
            val etSubmissionResponse = ViewFinder.findChildView(id, view) as TextInputEditText? ?: return@run
            id = 2131362442
            val haveQuestion = ViewFinder.findChildView(id, view) as HaveQuestionView? ?: return@run
            id = 2131362499
            val firstImage = ViewFinder.findChildView(id, view) as ImageView? ?: return@run
            id = 2131362501
            ViewFinder.findChildView(id, view) as ImageView? ?: return@run
            id = 2131362507
            val secondImage = ViewFinder.findChildView(id, view) as ImageView? ?: return@run
            id = 2131362524
            ViewFinder.findChildView(id, view) as ImageView? ?: return@run
            id = 2131362495
            val thirdImage = ViewFinder.findChildView(id, view) as ImageView? ?: return@run
            id = 2131362556
            val linearLayout = ViewFinder.findChildView(id, view) as LinearLayout? ?: return@run
            id = 2131362801
            val waitProgress = ViewFinder.findChildView(id, view) as WaitProgress? ?: return@run
            id = 2131362863
            val recycler = ViewFinder.findChildView(id, view) as RecyclerView? ?: return@run
            id = 2131363071
            ViewFinder.findChildView(id, view) as TextInputLayout? ?: return@run
            id = 2131363090
            val toolbar = ViewFinder.findChildView(id, view) as MaterialToolbar? ?: return@run
            id = 2131363164
            val firstText = ViewFinder.findChildView(id, view) as TextView? ?: return@run
            id = 2131363183
            val secondText = ViewFinder.findChildView(id, view) as TextView? ?: return@run
            id = 2131363196
            val thirdText = ViewFinder.findChildView(id, view) as TextView? ?: return@run
            id = 2131363214
            val descriptionText = ViewFinder.findChildView(id, view) as ExpandableTextView? ?: return@run
            id = 2131363297
            ViewFinder.findChildView(id, view) as TextView? ?: return@run
            id = 2131363300
            ViewFinder.findChildView(id, view) as MaterialTextView? ?: return@run
            id = 2131363301
            val fourthText = ViewFinder.findChildView(id, view) as TextView? ?: return@run
            id = 2131363312
            val fifthText = ViewFinder.findChildView(id, view) as TextView? ?: return@run
            id = 2131363315
            ViewFinder.findChildView(id, view) as MaterialTextView? ?: return@run
            // Arguments are positional and several share a type, such as the three
            // MaterialButtons. Reordering them would bind views to the wrong fields without any
            // compile error.
            binding = FragmentSubmitAssignmentBinding(
                view as ConstraintLayout, attachmentList, firstButton, secondButton, thirdButton, chip,
                firstCard, secondCard, etSubmissionResponse, haveQuestion, firstImage, secondImage,
                thirdImage, linearLayout, waitProgress, recycler, toolbar,
                firstText, secondText, thirdText, descriptionText, fourthText, fifthText
            )
            return binding!!.root
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // names the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no reference to the destroyed views remains. Observers tied to
        // viewLifecycleOwner stop at this same point.
        binding = null
    }

    override fun onViewCreated(view: View) {
        // Runs on every view creation, including a return from the back stack, so the assignment
        // is requested again each time.
        viewModel.loadAssignment(navArgs.assignmentId)
        observeNavigation()
        // Each message saved for the teacher's thread is posted by a worker (SubmitAssignmentCollector).
        viewLifecycleOwner.lifecycleScope.launch { RepeatOnStartedEventCollector(this@SubmitAssignmentFragment).run() }

        // Non-null here because onCreateView either assigned the binding or threw.
        binding!!.apply {

            descriptionText.setOnClickListener {
                onExpandableLayoutClick(it)
            }

            attachmentList.setOnClickListener {
                onAttachmentLayoutClick(it)
            }

            // Observers use viewLifecycleOwner rather than the fragment, so they are removed with
            // the view and do not pile up when the view is recreated.
            viewModel.assignment.observe(viewLifecycleOwner) {
                setAssignmentUi(it)
            }

            attachButton.setOnClickListener {
                onAttachButtonClick()
            }

            toolbar.setNavigationOnClickListener {
                onExitButtonClicked()
            }

            // Only APPROVED and CANCELLED reach a handler; every other state is ignored.
            viewModel.submitState.observe(viewLifecycleOwner) {
                when (it) {
                    SubmitState.APPROVED -> onSubmitBtnClickApproved()
                    SubmitState.CANCELLED -> onSubmitBtnClickCancelled()
                    else -> {}
                }
            }

            viewModel.attachments.observe(viewLifecycleOwner) { attachments ->
                setAttachmentUi(attachments)
            }

            submitButton.setOnClickListener {
                // Strings are looked up at click time, so the handlers receive localized text.
                onSubmitButtonClick(resources.getString(R.string.submit))
            }

            cancelButton.setOnClickListener {
                onCancelButtonClick(
                    resources.getString(R.string.cancel_submission),
                    resources.getString(R.string.areYouSureYouWantToCancelYourSubmission)
                )
            }

            haveQuestion.setOnSendMessageClickListener {
                onSendMessagesClick()
            }

            // An event can carry a string resource, a raw message or both. Each non-null part is
            // shown as its own toast, so an event with both shows two toasts.
            viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
                event.res?.let {
                    requireContext().showToast(resources.getString(it))
                }

                event.msg?.let {
                    requireContext().showToast(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection starts when the view reaches STARTED and is cancelled when it drops
                // below, so no UI work runs while the view is stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.canSubmit.asFlow().collect { canSubmit ->
                        if (!canSubmit) {
                            // Shows the question view when submitting is not allowed; a true value
                            // leaves its visibility unchanged.
                            binding!!.haveQuestion.isVisible = true
                        }
                    }
                }
            }

            viewModel.isLoading.observe(viewLifecycleOwner) {
                onLoading(it, resources.getString(R.string.loading_feedback))
            }

            // Each edit forwards the whole current text rather than the changed part.
            etSubmissionResponse.addTextChangedListener {
                onResponseInputChanged(it.toString())
            }

            // A new adapter is built on every view creation, and it receives the view model for
            // its item callbacks.
            adapter = AssignmentListAdapter(viewModel)
            recycler.adapter = adapter
            viewModel.attachmentItems.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }

            uploadButton.setOnClickListener {
                viewModel.moveToFileSelection()
            }

            viewModel.dueDate.observe(viewLifecycleOwner) {
                setDueDateUi(it)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.events.collect {
                        when (it) {
                            is FeedbackViewModel.FeedbackEvent.OpenTeacherMessageTo -> {
                                // The chat id is stored on the previous back-stack entry's saved
                                // state before navigating, so the screen below can read it when it
                                // resumes. The safe calls skip this step when there is no previous
                                // entry.
                                findNavController().previousBackStackEntry?.savedStateHandle?.set("chatId", it.chatId)
                                // teacherIds become the argument of the generated navigation
                                // action.
                                findNavController().navigate(
                                    SubmitAssignmentFragmentDirections
                                        .actionSubmitAssignmentFragmentToMessages(it.teacherIds)
                                )
                            }

                            FeedbackViewModel.FeedbackEvent.NavigateBack -> {
                                // Returns to the previous destination without pushing a new one.
                                findNavController().popBackStack()
                            }

                            else -> {}
                        }
                    }
                }
            }

            viewModel.canSubmit.observe(viewLifecycleOwner) {
                setCanSubmitUi(it)
            }

            viewModel.submissionResult.observe(viewLifecycleOwner) {
                setSubmissionResultUi(it)
            }

            viewModel.navigation.observe(viewLifecycleOwner) {
                onSubmissionSuccess(
                    ErrorMessage(resources.getString(R.string.AssignmentSubmitted)),
                    resources.getString(R.string.done)
                )
            }

            viewModel.toastMessage.observe(viewLifecycleOwner) { event ->
                event.res?.let {
                    requireContext().showToast(resources.getString(it))
                }

                event.msg?.let {
                    requireContext().showToast(it)
                }
            }

            viewModel.isLoading.observe(viewLifecycleOwner) {
                if (it) onLoading(it, resources.getString(R.string.loadingOneDrive))
                else onLoading(it, resources.getString(R.string.loadingGoogleDrive))
            }

            d_2.K(viewModel.events, viewLifecycleOwner) { handleEvents(it) }
            // Tied to viewLifecycleOwner, so the callback is removed with the view. It is enabled
            // from the start, so system back always goes through onExitButtonClicked instead of
            // popping directly.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onExitButtonClicked()
                    }
                }
            )

        }
    }
}
