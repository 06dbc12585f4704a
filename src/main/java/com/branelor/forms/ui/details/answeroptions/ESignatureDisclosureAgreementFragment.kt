/*
 * Shows a disclosure agreement for one question of a form, with a close button and an action
 * button. Closing pops back without a result, while the action is handed to
 * AgreementClickListener, which can set signatureDate and call dismiss. dismiss posts an
 * "Approved" fragment result carrying the approval time, the question id and position, the form
 * and a sourceDisclosureAgreement flag, then navigates up.
 */
package com.branelor.forms.ui.details.answeroptions

import app.forms.options.ESignatureDisclosureAgreementFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.ButtonRowBinding
import app.forms.options.AgreementClickListener
import com.branelor.forms.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ESignatureDisclosureAgreementFragment : Hilt_ESignatureDisclosureAgreementFragment() {

    private var binding: ButtonRowBinding? = null
    private val args: ESignatureDisclosureAgreementFragmentArgs by navArgs()
    /**
     * Keeps its initial value until signatureDate's setter runs, and is sent as it stands.
     */
    private var approvedAt: String = ""
    private var questionId: String = ""
    private var questionPosition: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied from the navigation arguments in onCreate so the result can be built without
        // reading args again.
        questionId = args.questionId
        questionPosition = args.questionPosition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_disclosure_agreement, container, false)
        binding = ButtonRowBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            // Leaving this way sends no "Approved" result, so the details screen does not refresh.
            closeButton.setOnClickListener {
                findNavController().popBackStack()
            }
            actionButton.setOnClickListener {
                // A new listener is built on every click, with this fragment and the integer 1.
                AgreementClickListener(this@ESignatureDisclosureAgreementFragment, 1).onClick(it)
            }
        }
    }

    /**
     * The result is set before navigateUp so that it is already waiting when the listener
     * registered under the same "Approved" key receives it.
     */
    private fun sendApprovalResult() {
        setFragmentResult(
            "Approved", bundleOf(
                "approvedAt" to approvedAt,
                "questionId" to questionId,
                "questionPosition" to questionPosition,
                "form" to args.form,
                "sourceDisclosureAgreement" to true
            )
        )
        findNavController().navigateUp()
    }

    /** The approval time AgreementClickListener stamps: sent as approvedAt with the result. */
    var signatureDate: String
        get() = approvedAt
        set(value) {
            approvedAt = value
        }

    /** Ends the disclosure step for AgreementClickListener, handing the approval back to the form. */
    fun dismiss() = sendApprovalResult()
}
