/*
 * Shows the e-signature disclosure step and sends its outcome back to whoever listens for the
 * "Approved" fragment result. E reads the question id and position from the navigation arguments.
 * F builds the view binding after checking every required child, and Q attaches click handlers to
 * the close and action buttons. returnApprovedResult packs those ids, approvedAt and the form from
 * the arguments into the result bundle, then calls f() on the fragment's NavController.
 */
package com.branelor.media.formsv2.details

import Af.ArgumentsProducer
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.forms.details.DisclosureClickListener
import app.forms.details.ESignatureDisclosureAgreementFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ButtonRowBinding
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import app.chat.organization.u_2
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy as e_2

class ESignatureDisclosureAgreementFragment : DisclosureStepFragment() {

    /**
     * Null until F builds it; Q reaches the buttons through a safe call.
     */
    var binding: ButtonRowBinding? = null
    /**
     * NavArgsLazy parses the arguments on the first read of value and keeps them.
     * ArgumentsProducer supplies the Bundle.
     */
    val navArgs: e_2<ESignatureDisclosureAgreementFragmentArgs> =
        e_2(ESignatureDisclosureAgreementFragmentArgs::class, ArgumentsProducer(this, 11))

    /**
     * Sent back in the result exactly as held.
     */
    var approvedAt = ""
    var questionId = ""
    var questionPosition = ""

    override fun E(savedInstanceState: Bundle?) {
        super.E(savedInstanceState)
        // Both ids are copied here, right after super.E, so returnApprovedResult sends the values
        // present when the fragment was created.
        questionId = navArgs.value.questionId
        questionPosition = navArgs.value.questionPosition
    }

    override fun F(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = o().inflate(2131558478, container, false)
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        var missingId = 2131362186
        val closeButton = u_2.e<AppCompatImageButton>(2131362186, view)
        if (closeButton != null) {
            missingId = 2131362276
            val dividerView = u_2.e<View>(2131362276, view)
            if (dividerView != null) {
                missingId = 2131362740
                // This id and the next three are checked for presence only and are not kept in the
                // binding.
                if (u_2.e<TextView>(2131362740, view) != null) {
                    missingId = 2131362990
                    val actionButton = u_2.e<MaterialButton>(2131362990, view)
                    if (actionButton != null) {
                        missingId = 2131363039
                        if (u_2.e<TextView>(2131363039, view) != null) {
                            missingId = 2131363080
                            if (u_2.e<AppCompatTextView>(2131363080, view) != null) {
                                missingId = 2131363090
                                if (u_2.e<ConstraintLayout>(2131363090, view) != null) {
                                    // The root is cast without a check, so a root of another type
                                    // throws ClassCastException rather than the missing-view
                                    // error.
                                    val rootLayout = view as ConstraintLayout
                                    binding = ButtonRowBinding(rootLayout, closeButton, dividerView, actionButton, 0)
                                    return rootLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null. missingId was set just before that lookup, so
        // the message names the first absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun Q(view: View) {
        binding?.apply {
            // Both buttons use DisclosureClickListener, which is told apart only by the 0 or 1 it
            // is built with.
            closeButton.setOnClickListener(DisclosureClickListener(this@ESignatureDisclosureAgreementFragment, 0))

            actionButton.setOnClickListener(DisclosureClickListener(this@ESignatureDisclosureAgreementFragment, 1))
        }
    }

    fun returnApprovedResult() {
        // The key "Approved" must match the key the receiving side listens on. The bundle carries
        // five entries, and sourceDisclosureAgreement is always true.
        setFragmentResult(
            "Approved", bundleOf(
                Pair("approvedAt", approvedAt),
                Pair("questionId", questionId),
                Pair("questionPosition", questionPosition),
                Pair("form", navArgs.value.form),
                Pair("sourceDisclosureAgreement", true)
            )
        )

        // f() runs only after the result has been set.
        NavHostFragment.findNavController(this).f()
    }
}
