/*
 * Displays a single assignment. onCreateView inflates the layout, confirms that every required
 * child view exists and builds a ScreenContentBinding. onViewCreated then wires that binding to
 * FeedbackViewModel. Loading starts with the teacherName navigation argument and runs again on
 * each successEvent. Results come back through LiveData observers and two flows that are collected
 * while STARTED. The binding is the state all handlers share, and it is valid only between
 * onCreateView and onDestroyView.
 */
package com.branelor.submit.assignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.assignment.listeners.FeedbackViewModel
import app.assignment.listeners.UiEvent
import assignment.TabBarContent
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.core.ui.HaveQuestionView
import com.branelor.core.ui.customviews.ExpandableTextView
import com.branelor.core.ui.customviews.WaitProgress
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.content.ScreenContentBinding
import kotlinx.coroutines.launch
import views.ViewFinder

/**
 * viewModels scopes FeedbackViewModel to this fragment, so the same instance serves every observer
 * below and outlives configuration changes while the fragment stays.
 */
@AndroidEntryPoint
class ViewAssignmentFragment : Hilt_ViewAssignmentFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so views are not held after they are gone.
     * Any binding!! access outside that window throws.
     */
    private var binding: ScreenContentBinding? = null

    val viewModel by viewModels<FeedbackViewModel>()
    /**
     * Built on first use and given this fragment. The same instance later receives comment lists,
     * feedback values and feedback view details.
     */
    private val commentsAdapter by lazy { CommentsAdapter(this) }
    /**
     * Navigation arguments. Their teacherName is the key passed to every loadAssignment call.
     */
    private val args by navArgs<TabBarContent>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the fragment manager attaches the returned view.
        val view = inflater.inflate(2131558697, container, false)
        // Id of the required child view that is looked up next; reported if it is missing
        var missingId = 2131361963
        // Each lookup sets missingId before it searches. Any return@run therefore leaves the id of
        // the first missing view, which falls through to the throw. Some views are only checked
        // for presence and are not kept. A view with the right id but another type fails its cast
        // with ClassCastException instead of counting as missing.
        run {
            if (ViewFinder.findChildViewById(2131361963, view) as AppBarLayout? == null) return@run
            missingId = 2131361984
            val attachmentList = ViewFinder.findChildViewById(2131361984, view) as ExpandableAttachmentList? ?: return@run
            missingId = 2131362020
            val chip = ViewFinder.findChildViewById(2131362020, view) as Chip? ?: return@run
            missingId = 2131362029
            if (ViewFinder.findChildViewById(2131362029, view) as Barrier? == null) return@run
            missingId = 2131362229
            if (ViewFinder.findChildViewById(2131362229, view) as MaterialCardView? == null) return@run
            missingId = 2131362232
            val firstCard = ViewFinder.findChildViewById(2131362232, view) as MaterialCardView? ?: return@run
            missingId = 2131362227
            val secondCard = ViewFinder.findChildViewById(2131362227, view) as MaterialCardView? ?: return@run
            missingId = 2131362238
            val thirdCard = ViewFinder.findChildViewById(2131362238, view) as MaterialCardView? ?: return@run
            missingId = 2131362327
            val uploadList = ViewFinder.findChildViewById(2131362327, view) as ExpandableAttachmentList? ?: return@run
            missingId = 2131362442
            val haveQuestionView = ViewFinder.findChildViewById(2131362442, view) as HaveQuestionView? ?: return@run
            missingId = 2131362501
            if (ViewFinder.findChildViewById(2131362501, view) as ImageView? == null) return@run
            missingId = 2131362524
            if (ViewFinder.findChildViewById(2131362524, view) as ImageView? == null) return@run
            missingId = 2131362495
            val icon = ViewFinder.findChildViewById(2131362495, view) as ImageView? ?: return@run
            missingId = 2131362801
            val waitProgress = ViewFinder.findChildViewById(2131362801, view) as WaitProgress? ?: return@run
            missingId = 2131363090
            val toolbar = ViewFinder.findChildViewById(2131363090, view) as MaterialToolbar? ?: return@run
            missingId = 2131363183
            val firstText = ViewFinder.findChildViewById(2131363183, view) as TextView? ?: return@run
            missingId = 2131363204
            val secondText = ViewFinder.findChildViewById(2131363204, view) as TextView? ?: return@run
            missingId = 2131363205
            if (ViewFinder.findChildViewById(2131363205, view) as TextView? == null) return@run
            missingId = 2131363214
            val expandableText = ViewFinder.findChildViewById(2131363214, view) as ExpandableTextView? ?: return@run
            missingId = 2131363297
            if (ViewFinder.findChildViewById(2131363297, view) as TextView? == null) return@run
            missingId = 2131363299
            val materialText = ViewFinder.findChildViewById(2131363299, view) as MaterialTextView? ?: return@run
            missingId = 2131363302
            val thirdText = ViewFinder.findChildViewById(2131363302, view) as TextView? ?: return@run
            missingId = 2131363303
            if (ViewFinder.findChildViewById(2131363303, view) as TextView? == null) return@run
            missingId = 2131363312
            val fourthText = ViewFinder.findChildViewById(2131363312, view) as TextView? ?: return@run
            missingId = 2131363315
            if (ViewFinder.findChildViewById(2131363315, view) as MaterialTextView? == null) return@run

            // Reached only when every lookup succeeded. The root view must be a ConstraintLayout
            // or this cast throws.
            binding = ScreenContentBinding(
                view as ConstraintLayout,
                attachmentList,
                chip,
                firstCard,
                secondCard,
                thirdCard,
                uploadList,
                haveQuestionView,
                icon,
                waitProgress,
                toolbar,
                firstText,
                secondText,
                expandableText,
                materialText,
                thirdText,
                fourthText,
            )
            // Returns from onCreateView straight out of run, so the throw below runs only after an
            // early return@run.
            return binding!!.root
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the null-safe calls in later callbacks do nothing. Observers tied to
        // viewLifecycleOwner have already stopped.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers are registered. LiveData still delivers its latest
        // value to each observer once it starts, so no result is lost.
        viewModel.loadAssignment(args.teacherName)

        // Tapping bodyView or primaryView toggles that same section through
        // ContentCollapsed.toggle.
        binding!!.bodyView.setOnClickListener { ContentCollapsed.toggle(binding!!.bodyView) }

        binding!!.primaryView.setOnClickListener { ContentCollapsed.toggle(binding!!.primaryView) }

        // Every success event fetches the assignment again for the same teacherName.
        viewModel.successEvent.observe(viewLifecycleOwner) {
            viewModel.loadAssignment(args.teacherName)
        }

        // Unlike the two taps above, tapping quaternaryView toggles containerView, not itself.
        binding!!.quaternaryView.setOnClickListener { ContentCollapsed.toggle(binding!!.containerView) }

        // Each emitted upload hides emptyView, shows containerView and replaces its click
        // listener. A tap therefore removes only the latest upload, by its id and url.
        viewModel.uploads.observe(viewLifecycleOwner) { upload ->
            binding?.emptyView?.isGone = true
            binding?.containerView?.isVisible = true

            binding?.containerView?.bindArgument2(upload)
            binding?.containerView?.setOnClickListener {
                viewModel.onRemovedUpload(
                    upload.id,
                    upload.url
                )
            }
        }

        binding!!.titleView.setNavigationOnClickListener { findNavController().navigateUp() }

        // submitList replaces the adapter's list with each new emission.
        viewModel.comments.observe(viewLifecycleOwner) { comments ->
            commentsAdapter.submitList(comments)
        }

        binding!!.emptyView.setOnSendMessageClickListener {
            findNavController().navigateUp()
        }

        viewModel.drafts.observe(viewLifecycleOwner) {
            // Shown only while at least one draft exists. This visibility also decides what back
            // does in the callback at the end of this method.
            binding?.quaternaryView?.isVisible = it.isNotEmpty()
        }

        // repeatOnLifecycle collects only while the view is at least STARTED. It cancels on stop
        // and collects again on the next start, so title, body and details update only on a
        // started view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.assignment.collect { assignment ->
                    binding?.bodyView?.bindArgument2(assignment.body)
                    binding?.titleView?.title = assignment.title
                    binding?.bindDetails(assignment)
                }
            }
        }

        // An error carries either literal text or a string resource id. Either way it appears as a
        // short Toast.
        viewModel.errors.observe(viewLifecycleOwner) { error ->
            when (error) {
                is Errors.Text -> {
                    Toast.makeText(requireContext(), error.text, Toast.LENGTH_SHORT).show()
                }
                is Errors.TextId -> {
                    Toast.makeText(requireContext(), error.textId, Toast.LENGTH_SHORT).show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each feedback value goes to commentsAdapter.insertFeedback, under the same
                // STARTED rule as the assignment flow.
                viewModel.feedback.collect(commentsAdapter::insertFeedback)
            }
        }

        // emptyView is disabled while submitState is true and enabled again when it turns false.
        viewModel.submitState.observe(viewLifecycleOwner) { isLoading ->
            binding?.emptyView?.isEnabled = !isLoading
        }

        viewModel.submissionState.observe(viewLifecycleOwner) {
            binding?.titleView?.subtitle = it.status
        }

        // primaryView visibility is also set on OnAssignmentLoaded below, so whichever runs last
        // wins.
        viewModel.attachments.observe(viewLifecycleOwner) {
            binding?.primaryView?.isVisible = it.isNotEmpty()
        }

        viewModel.hasQuestionEnabled.observe(viewLifecycleOwner) {
            // The upload observer above also hides emptyView, so the last emission of either
            // source decides.
            binding?.emptyView?.isVisible = it
        }

        // The handler reacts only to OnAssignmentLoaded. Every other UiEvent falls to the empty
        // else.
        com.bumptech.glide.d_2.K(viewModel.events, viewLifecycleOwner) { event ->
            when (event) {
                is UiEvent.OnAssignmentLoaded -> {
                    // A null body hides bodyView, but the null is still passed to bindArgument2.
                    binding?.bodyView?.isVisible = event.body != null
                    binding?.bodyView?.bindArgument2(event.body)

                    // Null and empty lists both hide the section. For example, emptyList() gives
                    // isVisible false.
                    binding?.primaryView?.isVisible = !event.attachments.isNullOrEmpty()
                    binding?.primaryView?.bindArgument2(event.attachments)

                    // Details reach the adapter only when feedback has items. A null or empty list
                    // leaves the previous details in place.
                    if (event.feedback.isNullOrEmpty().not()) {
                        commentsAdapter.setFeedbackViewDetails(event.feedbackView)
                    }
                }

                else -> {}
            }
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. Passing true means it starts enabled and handles every back press while the
        // view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While quaternaryView (the drafts) shows, back collapses the sections and
                    // stays on screen. Otherwise it navigates up.
                    if (binding!!.quaternaryView.isVisible) {
                        collapseAll()
                    } else {
                        findNavController().navigateUp()
                    }
                }
            },
        )
    }

    /**
     * Collapses containerView, primaryView and bodyView in that order. It needs a live binding, so
     * call it only between onCreateView and onDestroyView.
     */
    fun collapseAll() {
        binding!!.containerView.collapse()
        binding!!.primaryView.collapse()
        binding!!.bodyView.collapse()
    }
}
