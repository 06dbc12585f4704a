/*
 * Builds the bottom sheet that offers two photo sources. onCreateDialog inflates its own view,
 * checks that three child views exist, wraps them in a ChooseInputPhotoBinding and makes the root
 * the dialog's content. Each source card then gets a PhotoSourceClickListener built with this
 * fragment and its own number, 0 or 1. If any lookup fails, no dialog is returned and an exception
 * names the missing view instead.
 */
package com.branelor.imageeditor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import dialogbinding.ChooseInputPhotoBinding
import imageeditor.LiveDataObserver
import editor.PhotoSourceClickListener
import viewutil.ViewFinder

class ChooseInputPhotoBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateDialog after every lookup succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChooseInputPhotoBinding

    lateinit var imageEditorUtils: LiveDataObserver

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = LayoutInflater.from(requireContext()).inflate(2131558521, null, false)
        // Tracks the id of the view being looked up so a missing one can be reported
        var missingId = 2131362724
        val cameraOption = ViewFinder.findChildViewById(missingId, view) as MaterialCardView?
        if (cameraOption != null) {
            missingId = 2131362725
            val galleryOption = ViewFinder.findChildViewById(missingId, view) as MaterialCardView?
            if (galleryOption != null) {
                missingId = 2131363312
                // The third view is only checked for presence and is not passed to the binding.
                if (ViewFinder.findChildViewById(missingId, view) as TextView? != null) {
                    val root = view as ConstraintLayout
                    binding = ChooseInputPhotoBinding(root, cameraOption, galleryOption, 1)
                    dialog.setContentView(root)

                    binding.cameraOption.setOnClickListener(
                        PhotoSourceClickListener(
                            this,
                            0
                        )
                    )
                    binding.galleryOption.setOnClickListener(
                        PhotoSourceClickListener(
                            this,
                            1
                        )
                    )

                    return dialog
                }
            }
        }
        // Reached when any lookup gives null; missingId still holds that lookup's id, so a missing
        // gallery card reports the second id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
