/*
 * A dialog fragment that shows a plain message, an HTML-formatted block and up to two buttons,
 * configured by setting its public properties before it is shown. onCreateView reads the texts and
 * button resources once while binding the views, so later changes to them do not update the
 * displayed view. The click callbacks, by contrast, are read each time a button is pressed.
 * onCreateDialog makes the window background transparent so only the inflated BlurLayout root is
 * drawn.
 */
package com.branelor.core.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.branelor.core.ui.customviews.blurkit.BlurLayout
import com.google.android.material.button.MaterialButton
import app.ui.bindings.LayoutVariantBinding
import androidx.viewbinding.ViewBindings

class InstructionDialog : DialogFragment() {

    private lateinit var binding: LayoutVariantBinding

    var message: String? = null
    var htmlMessage: String? = null
    /**
     * Defaults to dismiss; setting it to null hides the positive button.
     */
    var positiveButtonTextRes: Int? = R.string.dismiss
    /**
     * Null by default, which keeps the negative button hidden.
     */
    var negativeButtonTextRes: Int? = null
    /**
     * Called through the property at click time, so replacing these after the view exists still
     * takes effect.
     */
    var onPositiveClick: () -> Unit = {}
    var onNegativeClick: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.instruction_dialog, container, false)
        // Bind the views by hand, reporting the first one that is missing
        var missingId = R.id.btn_negative
        val negativeButton = ViewBindings.findChildViewById<View>(view, R.id.btn_negative) as MaterialButton?
        if (negativeButton != null) {
            missingId = R.id.btn_positive
            val positiveButton = ViewBindings.findChildViewById<View>(view, R.id.btn_positive) as MaterialButton?
            if (positiveButton != null) {
                // The cast happens before the remaining lookups, so a root that is not a
                // BlurLayout throws ClassCastException even when the later views exist.
                val root = view as BlurLayout
                missingId = R.id.tv_instructions
                val htmlText = ViewBindings.findChildViewById<View>(view, R.id.tv_instructions) as TextView?
                if (htmlText != null) {
                    missingId = R.id.tv_message
                    val messageText = ViewBindings.findChildViewById<View>(view, R.id.tv_message) as TextView?
                    if (messageText != null) {
                        binding = LayoutVariantBinding(root, negativeButton, positiveButton, htmlText, messageText)

                        binding.apply {
                            // A null message becomes empty text, and empty text hides the view.
                            secondView.text = message ?: ""
                            secondView.isVisible = secondView.text.isNotEmpty()
                            positiveButtonTextRes?.let {
                                this@InstructionDialog.binding.thirdView.setText(it)
                                thirdView.isVisible = true
                            } ?: run {
                                thirdView.isVisible = false
                            }
                            negativeButtonTextRes?.let {
                                this@InstructionDialog.binding.firstView.setText(it)
                            }
                            firstView.isVisible = negativeButtonTextRes != null
                            // A null htmlMessage gives empty text; otherwise the HTML is parsed in
                            // compact mode with line breaks added around div, list and list-item
                            // blocks.
                            fourthView.text = htmlMessage?.let {
                                Html.fromHtml(
                                    it,
                                    Html.FROM_HTML_MODE_COMPACT or
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                                        Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                                )
                            } ?: ""
                            // Lets long instruction text scroll inside its own TextView.
                            fourthView.movementMethod = ScrollingMovementMethod()

                            // Either button closes the dialog once its callback ran.
                            thirdView.setOnClickListener { onPositiveClick.invoke(); dismiss() }
                            firstView.setOnClickListener { onNegativeClick.invoke(); dismiss() }
                        }

                        return binding.rootGroup
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * A transparent window background leaves the inflated layout's own background as the only one
     * drawn.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
