/*
 * A bottom sheet that collects a single link through a text field and an add button. It has the
 * same structure as the Google Drive link dialog but uses its own layout and view IDs.
 * onCreateView fails fast with a NullPointerException naming the first missing view, and otherwise
 * builds a LinkDialogBinding. onViewCreated wires the field and the button through that binding.
 * linkListener is lateinit and is not set anywhere in this class.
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

class InsertLinkBottomSheetDialog : Hilt_InsertLinkBottomSheetDialog () {

    lateinit var linkListener: LinkAddedListener
    lateinit var binding: LinkDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL (0) with a custom theme, applied in onCreate so the dialog is created with
        // it.
        setStyle(0, 2132083414)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558540, container, false)
        // Each step records the ID it is about to look up; a null result drops out of the nested
        // checks with that ID still in missingId.
        var missingId = 2131362001
        val btnAdd = ViewFinder.findChildViewById(2131362001, view) as MaterialButton?
        if (btnAdd != null) {
            missingId = 2131362548
            if (ViewFinder.findChildViewById(2131362548, view) as MaterialTextView? != null) {
                missingId = 2131363064
                val etLink = ViewFinder.findChildViewById(2131363064, view) as RequiredFieldTextInputEditText?
                if (etLink != null) {
                    missingId = 2131363069
                    if (ViewFinder.findChildViewById(2131363069, view) as TextInputLayout? != null) {
                        missingId = 2131363312
                        if (ViewFinder.findChildViewById(2131363312, view) as MaterialTextView? != null) {
                            val layout = view as ConstraintLayout
                            // The last argument is 1 here, where the Google Drive variant passes
                            // 0.
                            binding = LinkDialogBinding(
                                layout,
                                btnAdd,
                                etLink,
                                1
                            )

                            return layout
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing ID into its resource name for the error message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The watcher and the click listener each receive this dialog and a different number than
        // the Google Drive dialog uses; both need binding from onCreateView.
        binding.tietLinkDialogLink.addTextChangedListener(LinkTextWatcher(this, 2))

        binding.btLinkDialogAdd.setOnClickListener(DialogClickListener(this, 14))
    }
}
