/*
 * Builds a bottom sheet of actions for one chat message. The host must set the public flags,
 * message, currentUserId and optionally optionsHandler before the view is created, because
 * onViewCreated reads them only once. onCreateView inflates the layout, looks up the option views
 * by ID and wraps them in a DetailBinding, which onDestroyView clears. onViewCreated chooses which
 * options appear from isReadOnly, isReported, canReport and the message's flag state, and wires
 * each one to a MessageOptionsClickListener with its own index. For the user's own message it also
 * appends a row that opens the thread details screen.
 */
package com.branelor.chat.ui

import viewbinding.DetailBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.branelor.chat.ui.models.MessageUI
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.callbacks2.ActionDispatcher

import app.chat.thread.MessageOptionsClickListener

import views.ViewFinder
import androidx.navigation.fragment.findNavController
import threaddetails.ThreadDetailsArgs
import threaddetails.toMessageDetails

class MessageOptionsBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * When this is null, onOptionSelected drops the chosen option without effect.
     */
    var optionsHandler: ActionDispatcher? = null

    var canReport = false
    var isReadOnly = false
    var isReported = false
    var message = MessageUI()
    /**
     * Passed to flagDetails.isFlaggedByMe to tell whether the current user raised the message's
     * flag.
     */
    var currentUserId = ""
    var isTranslated = false
    var isOwnMessage = false

    /** Hands the picked option to optionsHandler (the thread screen's handler for this message). */
    val onOptionSelected: (app.chat.thread.DefaultAction) -> Unit
        get() = { option -> optionsHandler?.invoke(option) }
    /**
     * Nullable so the views can be released in onDestroyView. The !! uses in onViewCreated rely on
     * it being set between onCreateView and onDestroyView.
     */
    private var binding: DetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(R.layout.dialog_chat_gallery, container, false)

        @Suppress("ktlint:standard:max-line-length")
        val headerView = ViewFinder.findChildViewById(R.id.header_view, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.header_view)}")

        @Suppress("ktlint:standard:max-line-length")
        val titleView = ViewFinder.findChildViewById(R.id.option_title, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.option_title)}")

        @Suppress("ktlint:standard:max-line-length")
        val contentView = ViewFinder.findChildViewById(R.id.content_view, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.content_view)}")

        @Suppress("ktlint:standard:max-line-length")
        val footerView = ViewFinder.findChildViewById(R.id.footer_view, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.footer_view)}")

        @Suppress("ktlint:standard:max-line-length")
        val bodyView = ViewFinder.findChildViewById(R.id.body_view, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.body_view)}")

        @Suppress("ktlint:standard:max-line-length")
        val titleLabel = ViewFinder.findChildViewById(R.id.title_view, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title_view)}")

        // Throws ClassCastException if the root is not a LinearLayout. onViewCreated makes the
        // same assumption when it adds the info row.
        val rootView2 = rootView as LinearLayout
        binding = DetailBinding(rootView2, headerView, titleView, contentView, footerView, bodyView, 3)
        // Resolves to VISIBLE whether or not reporting is allowed
        titleView.visibility = (if (canReport) View.VISIBLE else null) ?: View.VISIBLE

        return rootView2
    }

    override fun onDestroyView() {
        // Cleared before super so the dialog holds no view references once its view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // In read-only mode only the title option is shown and clickable (index 0). The body and
        // all three report options are hidden.
        if (isReadOnly) {
            binding!!.titleView.isVisible = true
            (binding!!.bodyView as TextView).isGone = true
            (binding!!.btnReportMessage as TextView).isGone = true
            (binding!!.btnReportMessageDisabled as TextView).isGone = true
            (binding!!.btnRemoveFlag as TextView).isGone = true

            binding!!.titleView.setOnClickListener(MessageOptionsClickListener(this, 0))
        } else {
            // Otherwise the title is hidden and the body option (index 1) shows one of two texts,
            // depending on isReported.
            binding!!.titleView.isGone = true

            (binding!!.bodyView as TextView).text = if (isReported) {
                getString(R.string.message_report_removed)
            } else {
                getString(R.string.message_report_policy)
            }

            (binding!!.bodyView as TextView).setOnClickListener(MessageOptionsClickListener(this, 1))

            // The three report options are each computed on their own. For example, a message
            // flagged by another user hides btnReportMessage, shows btnReportMessageDisabled and
            // hides btnRemoveFlag. A message flagged by currentUserId with isUnresolved true hides
            // btnReportMessage and shows btnRemoveFlag, and btnReportMessageDisabled then shows
            // only if isResolved is true.
            if (canReport) {
                (binding!!.btnReportMessage as TextView).isVisible = !message.isFlagged && message.flagDetails.isUnresolved
                (binding!!.btnReportMessageDisabled as TextView).isVisible = (message.isFlagged && !message.flagDetails.isFlaggedByMe(currentUserId)) || message.flagDetails.isResolved
                (binding!!.btnRemoveFlag as TextView).isVisible = message.isFlagged && message.flagDetails.isFlaggedByMe(currentUserId) && message.flagDetails.isUnresolved

                (binding!!.btnReportMessage as TextView).setOnClickListener(MessageOptionsClickListener(this, 2))
                (binding!!.btnReportMessageDisabled as TextView).setOnClickListener(MessageOptionsClickListener(this, 3))
                (binding!!.btnRemoveFlag as TextView).setOnClickListener(MessageOptionsClickListener(this, 4))
            } else {
                (binding!!.btnReportMessage as TextView).isGone = true
                (binding!!.btnReportMessageDisabled as TextView).isGone = true
                (binding!!.btnRemoveFlag as TextView).isGone = true
            }
        }

        // The sender's own message offers its details: who has read it.
        if (isOwnMessage) {
            // Converts 16dp to pixels: at density 2.0 this is 32 px, applied on all four sides.
            val padding = (16 * resources.displayMetrics.density).toInt()
            // Built in code and appended after the layout's own children, so it is not part of the
            // binding.
            val info = TextView(requireContext())
            info.setText(R.string.message_info)
            info.setPadding(padding, padding, padding, padding)
            info.setOnClickListener {
                // Passes the message's details as ThreadDetailsArgs. findNavController needs this
                // dialog to sit inside a navigation host whose graph can reach
                // messagesThreadDetailsFragment.
                findNavController().navigate(
                    R.id.messagesThreadDetailsFragment,
                    ThreadDetailsArgs(message.toMessageDetails()).toBundle(),
                )
                // Closes the sheet once navigation has been requested.
                dismiss()
            }
            (view as LinearLayout).addView(info)
        }
    }
}
