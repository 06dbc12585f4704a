/*
 * Confirms removing the flag from one message in a bottom sheet that always opens fully expanded.
 * F builds the binding from three required child views. Q makes a tap on binding.composeView ask
 * ChatThreadViewModel to remove the flag from message, and closes the sheet when the view model
 * reports an operation error. onCreateDialog expands the sheet when it is shown and routes the
 * back key to navigation.
 */
package com.branelor.chat.ui

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.thread.ChatThreadViewModel
import com.branelor.chat.ui.models.MessageUI
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import app.ui.bindings.BlurComposeBinding
import views.ViewLookup

@AndroidEntryPoint
class RemoveMessageFlagBottomSheetDialog : Hilt_RemoveMessageFlagBottomSheetDialog() {

    lateinit var binding: BlurComposeBinding
    /**
     * lateinit: it must be assigned before Q runs, or the first access throws.
     */
    lateinit var viewModel: ChatThreadViewModel
    /**
     * Must be set before the button is tapped, because the click handler dereferences it with !!
     * and throws NullPointerException if it is null.
     */
    var message: MessageUI? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(2131558524, container, false)
        // Each required child view must exist; otherwise report the id that is missing.
        var missingId = 2131362079
        val removeButton = ViewLookup.findChildById(2131362079, view) as MaterialButton?
        if (removeButton != null) {
            missingId = 2131363256
            if ((ViewLookup.findChildById(2131363256, view) as TextView?) != null) {
                missingId = 2131363312
                if ((ViewLookup.findChildById(2131363312, view) as TextView?) != null) {
                    // The cast throws ClassCastException if the inflated root is not a
                    // ConstraintLayout.
                    val root = view as ConstraintLayout
                    binding = BlurComposeBinding(root, removeButton, 7)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A touch outside the sheet cancels the dialog, which the key listener does not handle.
        dialog?.setCanceledOnTouchOutside(true)
        binding.composeView.setOnClickListener {
            // Sends a one-element list holding only this message's id.
            viewModel.removeMessageFlag(listOf(message!!.id))
        }
        D1_2.f1(viewModel.loadingStateFlow, viewLifecycleOwner) {
            // Only ShowError with ERROR_OPERATION navigates back. Other error types and all other
            // states leave the sheet open.
            when (it) {
                is ChatViewEvent.ShowError -> {
                    if (it.type == ChatViewEvent.ErrorType.ERROR_OPERATION) {
                        findNavBack()
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expands the sheet each time it is shown. skipCollapsed makes dragging it down hide the
        // sheet instead of stopping at a collapsed height.
        dialog.setOnShowListener {
            (it as? BottomSheetDialog)
                ?.delegate
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { sheet ->
                    BottomSheetBehavior.from(sheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }
                }
        }
        // Events other than ACTION_DOWN are consumed for the back key. On key down, back navigates
        // back instead of the dialog's own dismissal, and all other keys pass through.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                findNavBack()
                true
            } else {
                false
            }
        }
        return dialog
    }
}
