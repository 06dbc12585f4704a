/*
 * Shows a bottom sheet of attachment actions for one message and picks which rows appear. The host
 * sets message, isReportEnabled, currentUserId and isAttachmentLocked before the view is created,
 * because onViewCreated reads them once to set each row's visibility. onCreateView inflates the
 * layout and builds the binding after checking each required row. onViewCreated then shows or
 * hides rows and gives each of the six a click listener carrying a fixed code from 0 to 5.
 */
package com.branelor.chat.ui.attachments

import app.actions.SwitchLambda2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import bindings.LiveFeedBinding
import com.branelor.chat.ui.models.MessageUI
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textview.MaterialTextView
import threadattachments.AttachmentOptionClick
import views.ViewFinder

class AttachmentOptionsBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException,
     * and a missing required view throws before it is ever set.
     */
    lateinit var binding: LiveFeedBinding
    var message: MessageUI = MessageUI()
    var isReportEnabled: Boolean = false
    var currentUserId: String = ""
    var isAttachmentLocked: Boolean = false

    var presenter: SwitchLambda2? = null

    /**
     * Receives the code of the chosen option (AttachmentOptionClickListener maps each row to one);
     * the host screen sets it before showing the sheet.
     */
    var onAttachmentOptionSelected: (Int) -> Unit = {}
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(2131558441, group, false)
        // Id of the first required child view that is missing
        var missingId = 2131362073
        // missingId is moved ahead before each lookup, so a null result leaves the block naming
        // the absent view; the last lookup is only a presence check.
        run {
            val firstOption = ViewFinder.findChildViewById(2131362073, view) as TextView? ?: return@run
            missingId = 2131362078
            val secondOption = ViewFinder.findChildViewById(2131362078, view) as TextView? ?: return@run
            missingId = 2131362079
            val thirdOption = ViewFinder.findChildViewById(2131362079, view) as TextView? ?: return@run
            missingId = 2131362080
            val fourthOption = ViewFinder.findChildViewById(2131362080, view) as MaterialTextView? ?: return@run
            missingId = 2131362081
            val fifthOption = ViewFinder.findChildViewById(2131362081, view) as MaterialTextView? ?: return@run
            missingId = 2131363171
            val sixthOption = ViewFinder.findChildViewById(2131363171, view) as TextView? ?: return@run
            missingId = 2131363312
            ViewFinder.findChildViewById(2131363312, view) as TextView? ?: return@run
            val root = view as LinearLayout
            binding = LiveFeedBinding(root, firstOption, secondOption, thirdOption, fourthOption, fifthOption, sixthOption)
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A locked attachment shows messageView and hides the three flag rows; actionButton and
        // detailView keep their layout visibility in both branches.
        if (isAttachmentLocked) {
            with(binding.messageView as TextView) {
                visibility = View.VISIBLE
                with(binding.choiceView as TextView) { visibility = View.GONE }
                with(binding.footerView as MaterialTextView) { visibility = View.GONE }
                with(binding.headerView as MaterialTextView) { visibility = View.GONE }
            }
        } else {
            // The outer with only supplies messageView as receiver for the first line; each nested
            // with sets its own view's visibility.
            with(binding.messageView as TextView) {
                visibility = View.GONE
                if (isReportEnabled) {
                    with(binding.footerView as MaterialTextView) {
                        // Shown only for a message that is not flagged and whose flagDetails
                        // report it unresolved.
                        visibility =
                            if (message.isFlagged) {
                                View.GONE
                            } else {
                                if (message.flagDetails.isUnresolved) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                    }
                    with(binding.headerView as MaterialTextView) {
                        // && binds tighter than ||, so a resolved flag alone shows this row; with
                        // an unresolved flag it shows only when someone other than currentUserId
                        // flagged the message.
                        this.visibility = if ((message.isFlagged && !message.flagDetails.isFlaggedByMe(currentUserId)
                                    || message.flagDetails.isResolved)
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    with(binding.choiceView as TextView) {
                        visibility =
                            if (message.isFlagged && message.flagDetails.isFlaggedByMe(currentUserId) && message.flagDetails.isUnresolved) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                    }
                } else {
                    with(binding.footerView as MaterialTextView) {
                        visibility = View.GONE
                    }
                    with(binding.headerView as MaterialTextView) {
                        visibility = View.GONE
                    }
                    with(binding.choiceView as TextView) {
                        visibility = View.GONE
                    }
                }

            }
        }



        // Each row gets its own AttachmentOptionClick with a fixed code from 0 to 5; rows set to
        // GONE take no clicks, so only visible rows' codes can fire.
        with(binding) {
            (messageView as TextView).setOnClickListener(AttachmentOptionClick(this@AttachmentOptionsBottomSheetDialog, 0))
            (footerView as MaterialTextView).setOnClickListener(AttachmentOptionClick(this@AttachmentOptionsBottomSheetDialog, 1))
            (headerView as MaterialTextView).setOnClickListener(AttachmentOptionClick(this@AttachmentOptionsBottomSheetDialog, 2))
            (choiceView as TextView).setOnClickListener(AttachmentOptionClick(this@AttachmentOptionsBottomSheetDialog, 3))
            (actionButton as TextView).setOnClickListener(AttachmentOptionClick(this@AttachmentOptionsBottomSheetDialog, 4))
            (detailView as TextView).setOnClickListener(AttachmentOptionClick(this@AttachmentOptionsBottomSheetDialog, 5))
        }
    }

}
