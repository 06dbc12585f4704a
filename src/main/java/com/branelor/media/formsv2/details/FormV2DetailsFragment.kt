/*
 * Shows one form with its close date, description and question list, lets the user answer, and
 * leaves the screen on submit or exit. onCreate builds the question adapter around the view model,
 * onCreateView keeps the binding, and onViewCreated starts the load from the navigation argument,
 * fills the header, and subscribes to view-model streams that push rows, scroll targets, errors
 * and attachment states into the list. Approval and email-validation results from other screens
 * are passed to the view model. The close button and the back key share one exit path,
 * confirmExit.
 */
package com.branelor.media.formsv2.details

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.snackbar.Snackbar
import common.LinkClickListener
import app.ui4.MessagesFragmentViewModel
import common.applyInsetsListener
import common.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentFormsDetailsBinding
import dates.DateFormatting
import app.media.EventObserver
import app.forms.adapter.QuestionAdapter
import app.forms.details.FormDetailsViewModel
import app.forms.details.FormDetailsObserver
import app.forms.details.FormV2DetailsFragmentArgs
import survey.SurveyQuestion
import app.ui.keyboard.SoftInputAdjust
import keyboard.applySoftInputMode
import kotlinx.coroutines.launch
import results.FragmentResults
import strings.isNotEmpty
import text.ClickableMovementMethod

@AndroidEntryPoint
class FormV2DetailsFragment : Hilt_FormV2DetailsFragment() {

    /**
     * Set in onCreateView; all view setup in onViewCreated runs inside _binding?.apply, so if it
     * were null that whole block would be skipped.
     */
    var _binding: FragmentFormsDetailsBinding? = null

    val viewModel: FormDetailsViewModel by viewModels()
    val messagesViewModel: MessagesFragmentViewModel by activityViewModels()
    /**
     * Created in onCreate, before any view exists, so the same adapter is attached again whenever
     * the view is recreated.
     */
    lateinit var individualFormAdapter: QuestionAdapter


    var cachedText: String = ""


    val args: FormV2DetailsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter gets the view model so rows can send answers back to it.
        individualFormAdapter = QuestionAdapter(viewModel)
        // Signature strings are handed over here because resources can only be read once the
        // fragment is attached.
        viewModel.signatureName = this.resources.getString(2132018116)
        viewModel.signatureEmail = this.resources.getString(2132018115)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentFormsDetailsBinding.inflate(layoutInflater, container, false).let {
            _binding = it
            it.root
        }
    }

    override fun onResume() {
        super.onResume()
        (requireActivity().window).applySoftInputMode(SoftInputAdjust.ADJUST_PAN)
    }

    /**
     * Pan applies only while this screen is resumed; resize is restored on pause for whatever
     * shows next.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity().window).applySoftInputMode(SoftInputAdjust.ADJUST_RESIZE)
    }

    override fun onDestroyView() {
        _binding?.rvQuestions?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding?.apply {
            formsDetailsContainer.applyInsetsListener()
            // Tied to the view lifecycle, so collection stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.isLoading.collect { progressCircular.isVisible = it }
            }
            // Uses the fragment scope, so the load is not cancelled with the view, and it starts
            // again each time a view is created.
            lifecycleScope.launch {
                viewModel.loadForm(args.form)
            }
            // Visibility and content use the same check: an empty close date hides the row and
            // leaves its text unset.
            closeDateLayout.isVisible = isNotEmpty(args.form.closeDate)
            if (isNotEmpty(args.form.closeDate)) {
                val closeDate = args.form.closeDate
                DateFormatting.initialize()
                tvCloseDate.text = D1_2.I0(closeDate, "MMM dd, yyyy 'at' hh:mm aa (z)")
            }
            tvFormDescription.isVisible = isNotEmpty(args.form.description)
            if (isNotEmpty(args.form.description)) {
                // Links in the description open through LinkClickListener with the current
                // activity.
                tvFormDescription.setExpandableText(args.form.description)
                tvFormDescription.movementMethod =
                    ClickableMovementMethod().apply {
                        onLinkClick = { link, urlString ->
                            LinkClickListener(requireActivity()).onLinkClicked(
                                link,
                                urlString
                            )
                        }
                    }
                tvFormDescription.background =
                    root.context.getDrawable(2131231033)
                // The tint applies to the drawable assigned just above, so this must come after
                // it.
                tvFormDescription.background.setTint(
                    root.context.getColor(
                        2131099710
                    )
                )
            }
            val rvIndFormLayoutManager = LinearLayoutManager(requireContext())
            rvQuestions.apply {
                layoutManager = rvIndFormLayoutManager
                adapter = individualFormAdapter
                setHasFixedSize(false)
                // keeps parent views from taking over scroll gestures on the list
                setOnTouchListener { v, _ ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Returning false still lets the list handle the touch itself.
                    false
                }
            }
            btnClose.setOnClickListener { confirmExit() }
            // Registered with viewLifecycleOwner, so the callback is removed with the view and not
            // stacked up when the view is recreated.
            requireActivity().onBackPressedDispatcher
                .addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            confirmExit()
                        }
                    }
                )

            D1_2.f1(viewModel.errorState, viewLifecycleOwner, { error ->
                if (error != null) {
                    Snackbar.make(formsDetailsContainer, error, Snackbar.LENGTH_LONG).show()
                }
            }, 6)
            D1_2.f1(viewModel.scrollPosition, viewLifecycleOwner, { position ->
                if (position >= 0) {
                    view.clearFocus()
                    rvQuestions.smoothScrollToPosition(position)
                }
            }, 6)
            viewModel.scrollToTopEvent.observe(
                viewLifecycleOwner,
                EventObserver<Unit> {
                    rvQuestions.scrollToPosition(0)
                }
            )
            // An approved disclosure while the signer's e-mail is unverified opens the e-mail step.
            viewModel.emailValidationEvent.observe(
                viewLifecycleOwner,
                EventObserver<Boolean> { required ->
                    FormDetailsObserver(this@FormV2DetailsFragment, 3).invoke(required)
                }
            )
            // The spinner is hidden on every result. On success the form is cleared before
            // leaving.
            viewModel.submitState.observe(viewLifecycleOwner) { submitted ->
                progressCircular.isVisible = false
                if (submitted) {
                    viewModel.clearForm()
                    NavHostFragment.findNavController(this@FormV2DetailsFragment).popBackStack()
                }
            }
            viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            viewModel.appBarExpanded.observe(viewLifecycleOwner) { expanded ->
                appBarLayout.setExpanded(expanded)
            }
            viewModel.questionChangedEvent.observe(
                viewLifecycleOwner,
                EventObserver<Int> { position ->
                    individualFormAdapter.notifyItemChanged(position)
                }
            )

            D1_2.f1(viewModel.signatureChanges, viewLifecycleOwner, {
                individualFormAdapter.notifyDataSetChanged()
            }, 6)

            // Turns the spinner on and passes the bundle on; the submitState observer above hides
            // it again.
            FragmentResults.setListener(
                this@FormV2DetailsFragment,
                "Approved"
            ) { _: String, bundle: Bundle ->
                progressCircular.isVisible = true
                viewModel.onApproved(bundle)
            }
            // The bundle goes to the view model unchanged.
            FragmentResults.setListener(
                this@FormV2DetailsFragment,
                "EmailValidation"
            ) { _: String, bundle: Bundle ->
                viewModel.onEmailValidated(bundle)
            }

            D1_2.f1(viewModel.attachmentsState, viewLifecycleOwner, { attachmentsState ->
                individualFormAdapter.setDownloadState(attachmentsState)
            }, 6)
        }
        // These observers need no binding, so they are registered even when the apply block above
        // is skipped.
        d_2.K(viewModel.formQuestions, viewLifecycleOwner) { items ->
            individualFormAdapter.submitList(items)
        }
        D1_2.f1(viewModel.updatedQuestion, viewLifecycleOwner, { question ->
            individualFormAdapter.updateItem(question)
        }, 6)
        viewModel.downloadedAttachment.observe(viewLifecycleOwner) { attachment ->
            individualFormAdapter.onAttachmentDownloaded(attachment)
        }
        // The fragment only relays the selected image back into the view model.
        viewModel.selectedImage.observe(viewLifecycleOwner) { image ->
            viewModel.onImageSelected(image)
        }
    }

    /** The close button's action: leaves the form through the same confirmation as back. */
    fun navigateBack() {
        confirmExit()
    }

    /**
     * Hides the keyboard, then asks for confirmation only if some answer would be lost; every exit
     * clears the form before navigating.
     */
    fun confirmExit() {
        _binding?.root?.hideKeyboard()
        val answers = viewModel.questions.value

        // For example, with three questions of which one is valid, the dialog is shown. With none
        // valid, or an empty list, any is false and the screen closes at once.
        if (answers.any(SurveyQuestion::isValid)) {
            D1_2.g1(
                requireContext(),
                2132017540,
                2132017539
            ) {
                // Runs only when the user confirms; dismissing the dialog keeps the form and its
                // answers.
                viewModel.clearForm()
                NavHostFragment.findNavController(this).popBackStack()
            }
        } else {
            viewModel.clearForm()
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

}
