/*
 * A bottom sheet with a single input field and an add button for entering a Google Drive link.
 * onCreateView checks that every required view is in the inflated layout and builds a
 * LinkDialogBinding from it. onViewCreated then attaches a text watcher and a click handler to
 * that binding, so it depends on onCreateView having finished. linkListener is lateinit and is
 * never assigned within this class.
 */
package com.branelor.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import attachmentsui.LinkAddedListener
import clicks.DialogClickListener
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import linkdialogs.LinkDialogBinding
import views.ViewFinder
import watchers.LinkTextWatcher

class GoogleDriveLinkBottomSheetDialog : Hilt_GoogleDriveLinkBottomSheetDialog() {

    lateinit var linkListener: LinkAddedListener
    lateinit var binding: LinkDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the theme takes effect; 0
        // is DialogFragment.STYLE_NORMAL.
        setStyle(0, 2132083414)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558529, container, false)

        // missingId follows the lookup in progress, so the exception names the first absent view.
        // The label, input layout and title are only checked for presence and are not kept in the
        // binding.
        var missingId = 2131362001
        val btnAdd = ViewFinder.findChildViewById(2131362001, view) as MaterialButton?
        if (btnAdd != null) {
            missingId = 2131362432
            if (ViewFinder.findChildViewById(2131362432, view) as MaterialTextView? != null) {
                missingId = 2131363063
                val etLink = ViewFinder.findChildViewById(2131363063, view) as RequiredFieldTextInputEditText?
                if (etLink != null) {
                    missingId = 2131363068
                    if (ViewFinder.findChildViewById(2131363068, view) as TextInputLayout? != null) {
                        missingId = 2131363312
                        if (ViewFinder.findChildViewById(2131363312, view) as MaterialTextView? != null) {
                            val layout = view as ConstraintLayout
                            // The last argument here is 0, where InsertLinkBottomSheetDialog
                            // passes 1 in the same place.
                            binding = LinkDialogBinding(
                                layout,
                                btnAdd,
                                etLink,
                                0
                            )

                            return layout
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both handlers receive this dialog and read binding, so they must be attached after
        // onCreateView has assigned it.
        binding.tietLinkDialogLink.addTextChangedListener(LinkTextWatcher(this, 1))

        binding.btLinkDialogAdd.setOnClickListener(DialogClickListener(this, 13))
    }
}
