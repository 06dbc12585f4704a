/*
 * Shows one form, taken from the navigation arguments, as a list of questions and turns
 * SurveyViewModel's states and one-off events into view changes and navigation. onCreate builds
 * the QuestionAdapter once per fragment instance, onCreateView inflates the layout and keeps the
 * binding, and onViewCreated wires the header, the description, the click listeners and the list
 * before asking the view model to load the form. Loading, success and error states drive the
 * progress view and the adapter's list, and each Event becomes one navigation call or back-stack
 * pop. A formError emission or a 403 connection error opens a permissions dialog whose action,
 * like the back button, calls navigateFromSurveys or clearView depending on args.sourceSurveys.
 */
package com.branelor.forms.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.branelor.forms.databinding.ScreenRoomsFormsDetailsBinding as ScreenBinding
import com.branelor.forms.R
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.D1_2
import dagger.hilt.android.AndroidEntryPoint
import details.DetailClickListener
import survey.question.adapter.QuestionAdapter
import survey.question.adapter.RoomsFormsDetailsFragmentArgs
import details.SurveyViewModel
import extensions.hideKeyboard
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import listeners.FormTouchListener

@AndroidEntryPoint
class RoomsFormsDetailsFragment : Hilt_RoomsFormsDetailsFragment() {

    /**
     * Set in onCreateView and read only through safe calls, so it is null before the view exists.
     */
    var binding: ScreenBinding? = null
    /**
     * Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var roomsFormsDetailAdapter: QuestionAdapter
    /**
     * Supplies the form being shown and the sourceSurveys flag that chooses between the two ways
     * out of this screen.
     */
    private val args: RoomsFormsDetailsFragmentArgs by navArgs()
    /**
     * viewModels() scopes the view model to this fragment, so it and its loaded state survive
     * configuration changes.
     */
    private val roomsFormsViewModel: SurveyViewModel by viewModels()

    /** The view model and views, for the screen's click listeners (DetailClickListener). */
    val viewModel: SurveyViewModel get() = roomsFormsViewModel
    /**
     * Returns null until onCreateView has run.
     */
    val views: ScreenBinding? get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onCreateView, so a recreated view is given the same adapter
        // and its current list.
        roomsFormsDetailAdapter = QuestionAdapter(roomsFormsViewModel, parentFragmentManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val view = layoutInflater.inflate(R.layout.screen_rooms_forms_details, container, false)
        binding = ScreenBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything below runs only when binding is non-null, with the binding as receiver, so
        // this@RoomsFormsDetailsFragment is needed wherever the fragment itself is meant.
        binding?.run {
            // Each view gets its own DetailClickListener with a distinct integer, here 0 for the
            // footer's navigation icon.
            val clickListener = DetailClickListener(this@RoomsFormsDetailsFragment, 0)
            footerView.setNavigationOnClickListener(clickListener)
            // The form name is spoken to accessibility services and also shown as the footer
            // title.
            rootGroup.announceForAccessibility(args.form.attributes.name)
            footerView.title = args.form.attributes.name
            // The description is trimmed first, so a description of only spaces, such as "   ",
            // hides secondaryView.
            secondaryView.isVisible =
                args.form.attributes.description.trim().isNotEmpty()
            // The closing lambda supplies the toggle label: read_less while the text is expanded
            // and read_more while it is collapsed.
            hintView.setExpandableText(
                args.form.attributes.description.trim(),
                true,
                true,
                false
            ) { isExpanded: Boolean ->
                if (isExpanded) root.context.getString(R.string.read_less) else root.context.getString(
                    R.string.read_more
                )
            }
            primaryView.setOnClickListener(DetailClickListener(this@RoomsFormsDetailsFragment, 1))
            labelView.setOnClickListener(
                DetailClickListener(
                    this@RoomsFormsDetailsFragment,
                    2
                )
            )

            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = roomsFormsDetailAdapter
            // False tells RecyclerView that changes to the adapter's contents can change its size,
            // so it lays itself out again.
            listView.setHasFixedSize(false)
            listView.setOnTouchListener(FormTouchListener(5))
            headerText.setOnClickListener(DetailClickListener(this@RoomsFormsDetailsFragment, 3))
            // The disclosure agreement screen sends an "Approved" result; the bundle is ignored
            // and the adapter is refreshed with this screen's own args.form.
            setFragmentResultListener("Approved") { _, _ ->
                roomsFormsDetailAdapter.updateForm(args.form)
            }

            // Starts the load; its results arrive through formState and formError, which are
            // handled below.
            roomsFormsViewModel.updateAndLoadFormItem(args.form)
            // Collected in the view lifecycle's scope, so collection stops when the view is
            // destroyed; only true values open the dialog.
            viewLifecycleOwner.lifecycleScope.launch { roomsFormsViewModel.formError.collect { if (it) showErrorDialog() } }
            // The block given here branches on each state. Loading shows progress only while the
            // list is empty, so a reload over existing questions keeps them visible without the
            // spinner.
            D1_2.f1(roomsFormsViewModel.formState, viewLifecycleOwner) { state ->
                when (state) {
                    is Loading -> if (roomsFormsDetailAdapter.currentList.isEmpty()) waitProgress.simpleStateChange(
                        true
                    )

                    is Successful -> {
                        waitProgress.simpleStateChange(false)
                        // Replaces the adapter's list with the loaded questions.
                        roomsFormsDetailAdapter.submitList(state.content)
                    }

                    is Error -> with(state) {
                        waitProgress.simpleStateChange(false)
                        // Only Connection errors get a message; any other error just hides the
                        // progress view.
                        when (error) {
                            is ErrorUI.Connection -> {
                                // The error code is compared as text, e.g. "403" opens the
                                // permissions dialog while "500" shows the try-again toast.
                                if (getErrorCode() == HttpURLConnection.HTTP_FORBIDDEN.toString()) {
                                    showErrorDialog()
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.error_please_try_again),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                    waitProgress.simpleStateChange(false)
                                }
                            }

                            else -> Unit
                        }
                    }
                    else -> Unit
                }
            }

            // Each event below maps to exactly one navigation call or back-stack change.
            D1_2.f1(roomsFormsViewModel.event, viewLifecycleOwner) {
                when (it) {
                    is Event.ShowDetailBottomSheet -> {
                        findNavController().navigate(
                            RoomsFormsDetailsFragmentDirections.actionToDetailFileBottomSheet(
                                formItem = it.form
                            )
                        )
                    }

                    Event.StartAudioRecording -> {
                        findNavController().navigate(
                            RoomsFormsDetailsFragmentDirections.actionToSurveyRecordAudioFragment()
                        )
                    }

                    Event.StopAudioRecording -> {
                        // Inclusive true removes the recording screen itself, not just the screens
                        // above it.
                        findNavController().popBackStack(R.id.surveyRecordAudioFragment, true)
                    }

                    is Event.ShowEditableBottomSheet -> {
                        // A null answer is passed as an empty string.
                        findNavController().navigate(
                            RoomsFormsDetailsFragmentDirections.actionToSignatureBottomSheetFragment(
                                form = args.form,
                                questionId = it.questionId,
                                questionPosition = it.questionPosition,
                                answer = it.answer ?: "",
                                title = it.title
                            )
                        )
                    }

                    Event.NavigateFromSurveys -> {
                        // Opened from surveys, the screen goes to the home screen; otherwise it
                        // simply pops back.
                        if (args.sourceSurveys) {
                            findNavController().navigate(
                                RoomsFormsDetailsFragmentDirections.actionRoomsFormsDetailsFragmentToHomeScreenFragment()
                            )
                        } else {
                            findNavController().popBackStack()
                        }
                    }

                    is Event.NavigateToDisclosureAgreementFragment -> {
                        findNavController().navigate(
                            RoomsFormsDetailsFragmentDirections.actionRoomsFormsDetailsFragmentToESignatureDisclosureAgreementFragment(
                                form = args.form,
                                approvedAt = it.approvedAt,
                                questionId = it.questionId,
                                questionPosition = it.questionPosition
                            )
                        )
                    }

                    is Event.NavigateToESignatureBottomSheet -> {
                        findNavController().navigate(
                            RoomsFormsDetailsFragmentDirections.actionRoomsFormsDetailsFragmentToSignatureBottomSheetFragment(
                                form = args.form,
                                questionId = it.questionId,
                                questionPosition = it.questionPosition,
                            )
                        )
                    }

                    is Event.SendForResultsDisclosureAgreement -> {
                        // Both values are stored on the previous entry before popping, so that
                        // screen can read them from its savedStateHandle when it resumes; after
                        // the pop, previousBackStackEntry would point at a different entry.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "sourceDisclosureAgreement",
                            it.sourceDisclosureAgreement
                        )
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "bundleResultDisclosureAgreement",
                            it.bundle
                        )
                        findNavController().popBackStack()
                    }

                    is Event.ShowAddInputBottomSheetFragment -> {
                        val directions =
                            RoomsFormsDetailsFragmentDirections.actionRoomsFormsDetailsFragmentToAddInputBottomSheetFragment(
                                title = it.title,
                                body = it.body,
                                questionId = it.questionId,
                                questionPosition = it.questionPosition,
                                characterLimit = it.characterLimit
                            )
                        findNavController().navigate(directions)
                    }

                    Event.StartAudioPlayer -> {
                        val directions =
                            RoomsFormsDetailsFragmentDirections.actionRoomsFormsDetailsFragmentToDetailAudioPlayerBottomSheet()
                        findNavController().navigate(directions)
                    }

                    Event.EnableMicrophonePermissions -> {
                        findNavController().navigate(
                            RoomsFormsDetailsFragmentDirections.actionRoomsFormsDetailsFragmentToMicrophoneBottomSheetFragment(),
                        )
                    }
                }
            }

            // primaryView is clickable only while the view model reports that submitting is
            // allowed.
            roomsFormsViewModel.submitEnabled.observe(viewLifecycleOwner) { enabled ->
                primaryView.isEnabled = enabled
            }

            // Bound to viewLifecycleOwner, so the callback is removed with the view; being
            // enabled, it takes every back press and gives the same choice as the error dialog.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (args.sourceSurveys) roomsFormsViewModel.navigateFromSurveys()
                        else roomsFormsViewModel.clearView()
                    }
                }
            )
        }
        // Registered outside the binding block, so it is set up even when binding is null;
        // non-null values are string resource ids shown as a toast, and null is ignored.
        d_2.K(roomsFormsViewModel.errorMessage, viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(
                    requireContext(),
                    getString(it),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Reached from a true formError and from a 403 connection error; the keyboard is hidden first
     * so it does not stay over the dialog.
     */
    fun showErrorDialog() {
        binding?.rootGroup?.hideKeyboard()
        D1_2.g1(
            requireContext(),
            R.string.no_permissions,
            R.string.developer_select_permission
        ) {
            // The dialog's action follows the same rule as the back button: navigateFromSurveys
            // when opened from surveys, otherwise clearView.
            if (args.sourceSurveys) roomsFormsViewModel.navigateFromSurveys() else roomsFormsViewModel.clearView()
        }
    }

}
