/*
 * Shows a preview of a Google Classroom assignment passed in through navigation arguments: its
 * title, due date, instructions and attachments. onCreateView inflates the layout, checks that
 * every required child view exists and builds the binding. onViewCreated then fills those views
 * from state.assignment and wires the click handlers, and onDestroyView drops the binding. Every
 * method that touches binding assumes it is non-null, so they may only run between onCreateView
 * and onDestroyView.
 */
package com.branelor.submit.assignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import assignmentui.ErrorCollector
import app.assignment.listeners.FeedbackViewModel
import app.assignment.listeners.PreviewGoogleClassroomFragmentArgs
import assignmentui.ViewClickListener
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.core.ui.customviews.ExpandableTextView
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import previewbindings.PreviewGoogleClassroomFragmentBinding
import text.StringChecks
import viewlookup.ViewFinder

@AndroidEntryPoint
class PreviewGoogleClassroomFragment : Hilt_PreviewGoogleClassroomFragment() {
    /**
     * Non-null only while the view exists; the binding!! calls throw a NullPointerException if
     * reached after onDestroyView.
     */
    var binding: PreviewGoogleClassroomFragmentBinding? = null
    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * Supplies the assignment whose title, dates, instructions and attachments fill the screen.
     */
    val state: PreviewGoogleClassroomFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.preview_google_classroom_fragment, container, false)
        // id holds the view being looked up, so a missing one can be named in the error
        var id = R.id.appBar
        // Each lookup leaves the run block at the first missing view, so control falls to the
        // throw below with id naming that view; lookups whose result is discarded only check that
        // the view is present.
        run {
            ViewFinder.findChildViewById<AppBarLayout>(R.id.appBar, view) ?: return@run

            id = R.id.attachmentsList
            val attachmentsList = ViewFinder.findChildViewById<ExpandableAttachmentList>(R.id.attachmentsList, view) ?: return@run

            id = R.id.button
            val button = ViewFinder.findChildViewById<MaterialButton>(R.id.button, view) ?: return@run

            id = R.id.nestedScrollView
            ViewFinder.findChildViewById<NestedScrollView>(R.id.nestedScrollView, view) ?: return@run

            id = R.id.noAttachmentsImageView
            ViewFinder.findChildViewById<AppCompatImageView>(R.id.noAttachmentsImageView, view) ?: return@run

            id = R.id.noAttachmentsSection
            ViewFinder.findChildViewById<LinearLayout>(R.id.noAttachmentsSection, view) ?: return@run

            id = R.id.softDivider
            val softDivider = ViewFinder.findChildViewById<View>(R.id.softDivider, view) ?: return@run

            id = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById<MaterialToolbar>(R.id.toolbar, view) ?: return@run

            id = R.id.tvAttachmentTitle
            val tvAttachmentTitle = ViewFinder.findChildViewById<AppCompatTextView>(R.id.tvAttachmentTitle, view) ?: return@run

            id = R.id.tvAttachmentUnavailableTitle
            ViewFinder.findChildViewById<AppCompatTextView>(R.id.tvAttachmentUnavailableTitle, view) ?: return@run

            id = R.id.tvDueDate
            val tvDueDate = ViewFinder.findChildViewById<TextView>(R.id.tvDueDate, view) ?: return@run

            id = R.id.tvInstructions
            val tvInstructions = ViewFinder.findChildViewById<ExpandableTextView>(R.id.tvInstructions, view) ?: return@run

            id = R.id.tvInstructionsTitle
            val tvInstructionsTitle = ViewFinder.findChildViewById<AppCompatTextView>(R.id.tvInstructionsTitle, view) ?: return@run

            // The root is cast to ConstraintLayout, so the layout's top-level view must be one or
            // this throws ClassCastException.
            binding = PreviewGoogleClassroomFragmentBinding(view as ConstraintLayout, attachmentsList, button, softDivider, toolbar, tvAttachmentTitle, tvDueDate, tvInstructions, tvInstructionsTitle)
            return binding!!.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.toolbar.title = state.assignment.title
        // Both formatted parts are substituted into the resource string, and the text is set
        // regardless; the next step hides it unless both parts have text.
        val dueDateText: String = resources.getString(R.string.assignment_due_time_n, state.assignment.dueDateFormatted, state.assignment.dueTimeFormatted)
        binding!!.tvDueDate.text = dueDateText
        binding!!.tvDueDate.visibility = if (StringChecks.hasText(state.assignment.dueDateFormatted) && StringChecks.hasText(state.assignment.dueTimeFormatted))
            View.VISIBLE
        else View.GONE
        // The instructions title and body show or hide together, keyed on whether the instructions
        // string is empty.
        binding!!.tvInstructionsTitle.visibility = if (state.assignment.instructions.isNotEmpty())
            View.VISIBLE else View.GONE
        binding!!.tvInstructions.visibility = if (state.assignment.instructions.isNotEmpty())
            View.VISIBLE else View.GONE

        binding!!.tvAttachmentTitle.isVisible = state.assignment.attachments.isNotEmpty()

        binding!!.attachmentsList.isVisible = state.assignment.attachments.isNotEmpty()

        // Attachments are passed even when empty; the visibility set above has already hidden the
        // title and list in that case.
        binding!!.attachmentsList.setAttachments(state.assignment.attachments)

        binding!!.tvInstructions.setText(state.assignment.instructions, TextView.BufferType.SPANNABLE)
        // The integer given to each ViewClickListener tells the four handlers apart: 0 for the
        // button, 1 for the instructions, 2 for the attachments list and 3 for toolbar navigation.
        binding!!.button.setOnClickListener(ViewClickListener(this, 0))
        binding!!.tvInstructions.setOnClickListener(ViewClickListener(this, 1))
        binding!!.attachmentsList.setOnClickListener(ViewClickListener(this, 2))
        binding!!.toolbar.setNavigationOnClickListener(ViewClickListener(this, 3))
        d_2.K(viewModel.error, viewLifecycleOwner, ErrorCollector(this, null))
    }

    /**
     * toggleExpanded flips the attachment list's state rather than forcing it closed, while the
     * instructions are always collapsed; the list's visibility is then reset from whether the
     * assignment has attachments, so an assignment without attachments keeps it gone.
     */
    fun collapseContent() {
        binding!!.attachmentsList.toggleExpanded()
        binding!!.tvInstructions.collapse()
        binding!!.attachmentsList.visibility = if (state.assignment.attachments.isNotEmpty()) View.VISIBLE else View.GONE
    }


}
