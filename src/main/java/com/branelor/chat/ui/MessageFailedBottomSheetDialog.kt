/*
 * Shows a bottom sheet with two cards for a message whose send failed, and the host must assign
 * primaryHandler and secondaryHandler before either getter is read. onCreateView inflates the
 * layout, looks up the two cards and the title by ID, and wraps them in a ChooseInputPhotoBinding.
 * onViewCreated then gives each card a FailedDialogClickListener that holds this dialog and the
 * card's index, 0 or 1.
 */
package com.branelor.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView

import app.chat.thread.FailedDialogClickListener
import app.chat.thread.MessageActionRunnable

import dialogbinding.ChooseInputPhotoBinding

import views.ViewFinder

class MessageFailedBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * These are lateinit, so reading either getter below before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var primaryHandler: () -> Unit
    lateinit var secondaryHandler: () -> Unit

    /**
     * Set in onCreateView. onViewCreated reads it, so it depends on onCreateView having run first.
     */
    private lateinit var binding: ChooseInputPhotoBinding

    /** The first card resends the failed message (MessageEventHandler's second handler). */
    val onResendMessageSelected: () -> Unit
        get() = secondaryHandler

    /** The second card deletes it (MessageEventHandler's first handler). */
    val onDeleteMessageSelected: () -> Unit
        get() = primaryHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated against the fragment's current view, not the container
        val rootView = layoutInflater.inflate(R.layout.dialog_options_overflow, this.view as ViewGroup?, false)

        // Each lookup throws NullPointerException with the resource name when the ID is missing,
        // so a mismatched layout fails while the view is built rather than on a tap.
        @Suppress("ktlint:standard:max-line-length")
        val primaryCard = ViewFinder.findChildViewById(R.id.primary_card, rootView) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.primary_card)}")

        @Suppress("ktlint:standard:max-line-length")
        val secondaryCard = ViewFinder.findChildViewById(R.id.secondary_card, rootView) as MaterialCardView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.secondary_card)}")

        @Suppress("ktlint:standard:max-line-length")
        val titleView = ViewFinder.findChildViewById(R.id.title_view, rootView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title_view)}")

        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        val rootView2 = rootView as ConstraintLayout
        binding = ChooseInputPhotoBinding(rootView2, primaryCard, secondaryCard, 0)

        return rootView2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The index is how the shared listener class tells the two cards apart.
        binding.primaryCard.setOnClickListener(FailedDialogClickListener(this, 0))
        binding.secondaryCard.setOnClickListener(FailedDialogClickListener(this, 1))
    }
}
