/*
 * Shows a full-screen bottom sheet that lists schools, filters them by name and switches into a
 * subscribe mode, all driven by the activity-scoped SchoolsMenuViewModel. onCreate hands source to
 * the view model and builds both adapters. onCreateView inflates the layout, checks every required
 * child and wraps them in a ScreenBinding, and onViewCreated attaches click, text and stream
 * callbacks. filterSchools and resetViews then drive list and button visibility, and a glow
 * animator is started on show and cancelled on stop.
 */
package com.branelor.media.organization.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenBinding
import app.tasks.TaskRunner
import com.branelor.media.organization.R
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import common.ScaleViewHolder
import dagger.hilt.android.AndroidEntryPoint
import extensions.orFalse
import app.assignment.listeners.ConfigurableTextWatcher
import school2.DialogClickListener
import school2.SchoolsAdapter
import school2.SchoolsErrorCollector
import school2.SchoolsMenuViewModel
import school2.SchoolsUiStateCollector
import school2.SubscribeButtonCollector
import school2.SubscribeSchoolsAdapter
import views.ViewFinder

@AndroidEntryPoint
class SchoolsMenuBottomSheetDialog : Hilt_SchoolsMenuBottomSheetDialog() {

    ////
    //region Fields
    ////
    lateinit var adapter: SchoolsAdapter

    /**
     * Attached to the subscribe RecyclerView and built with only the view model, unlike adapter.
     */
    lateinit var adapterSubscribe: SubscribeSchoolsAdapter

    /**
     * Public and nullable; while it is null, every start and cancel call in this class does
     * nothing.
     */
    var glowAnimator: ValueAnimator? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBinding: ScreenBinding
    /**
     * Activity-scoped, so mode and list state outlive the dialog and are shared with the
     * activity's other fragments.
     */
    val viewModel: SchoolsMenuViewModel by activityViewModels()

    /**
     * Read only in onCreate and passed to initSource, so it must be set before the dialog is
     * created.
     */
    var source: String = ""
    //endregion

    ////
    //region Android Life Cycle
    ////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132083411)
        viewModel.initSource(source)

        // Built before onCreateView attaches them, so they persist across view re-creation while
        // the fragment lives.
        adapter = SchoolsAdapter(viewModel, this)
        adapterSubscribe = SubscribeSchoolsAdapter(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val view = layoutInflater.inflate(R.layout.screen_menu, container, false)
        // Id of the child looked up last, reported when it is missing
        var missingId = R.id.listView
        // Each lookup stores its id in missingId first and leaves run through return@run when the
        // child is absent. Control then reaches the throw below, whose message names the missing
        // id; for example, a missing subscribe RecyclerView reports the name of 2131362991.
        run {
            val cancelButton = ViewFinder.findChildViewById(missingId, view) as MaterialButton? ?: return@run
            missingId = R.id.payload
            val doneButton = ViewFinder.findChildViewById(missingId, view) as MaterialButton? ?: return@run
            missingId = 2131362085
            val secondaryButton = ViewFinder.findChildViewById(missingId, view) as MaterialButton? ?: return@run
            // A root that is not a ConstraintLayout fails here with ClassCastException, not with
            // the missing-view error.
            val layout = view as ConstraintLayout
            missingId = 2131362318
            val searchEditText = ViewFinder.findChildViewById(missingId, view) as TextInputEditText? ?: return@run
            missingId = 2131362888
            val schoolElements = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@run
            missingId = 2131362991
            val subscribeElements = ViewFinder.findChildViewById(missingId, view) as RecyclerView? ?: return@run
            missingId = 2131362992
            val subscribeSchoolsButton = ViewFinder.findChildViewById(missingId, view) as FloatingActionButton? ?: return@run
            missingId = 2131362993
            val subscribeSchoolsText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run
            missingId = 2131363065
            ViewFinder.findChildViewById(missingId, view) as TextInputLayout? ?: return@run
            missingId = 2131363241
            val hintText = ViewFinder.findChildViewById(missingId, view) as TextView? ?: return@run

            bottomSheetBinding = ScreenBinding(
                layout,
                cancelButton,
                doneButton,
                secondaryButton,
                searchEditText,
                schoolElements,
                subscribeElements,
                subscribeSchoolsButton,
                subscribeSchoolsText,
                hintText
            )
            schoolElements.adapter = adapter
            subscribeElements.adapter = adapterSubscribe
            // run is inline, so this exits onCreateView itself; the code after run is reached only
            // through return@run.
            return layout
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // Start the animation when the dialog is shown
        maybeStartAnimation()
    }

    override fun onStop() {
        super.onStop()
        glowAnimator?.cancel() // Stop the animation when the dialog is no longer visible
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set here because onCreateView either assigned it or threw. Each button
        // gets a DialogClickListener holding this dialog and its own integer, 0 to 3, and the
        // search field gets a ConfigurableTextWatcher holding 7.
        bottomSheetBinding.apply {
            (footerView as FloatingActionButton).setOnClickListener(DialogClickListener(this@SchoolsMenuBottomSheetDialog, 0))

            (tertiaryView as MaterialButton).setOnClickListener(DialogClickListener(this@SchoolsMenuBottomSheetDialog, 1))

            (primaryView as MaterialButton).setOnClickListener(DialogClickListener(this@SchoolsMenuBottomSheetDialog, 2))

            (secondaryView as MaterialButton).setOnClickListener(DialogClickListener(this@SchoolsMenuBottomSheetDialog, 3))

            (headerText as TextInputEditText).addTextChangedListener(ConfigurableTextWatcher(this@SchoolsMenuBottomSheetDialog, 7))

            viewModel.apply {
                // Each stream is passed with viewLifecycleOwner, the view's lifecycle rather than
                // the fragment's, and with a collector bound to this dialog.
                D1_2.f1(uiState, viewLifecycleOwner, SchoolsUiStateCollector(this@SchoolsMenuBottomSheetDialog)::emit, 6)
                D1_2.f1(schools, viewLifecycleOwner, SubscribeButtonCollector(this@SchoolsMenuBottomSheetDialog)::emit, 6)
                // The flag defaults to false and this class only reads it, so the prompt appears
                // on each view creation until it is true.
                if (!seeker.preferences.getBoolean("select_your_schools_seen", false)) {
                    ScaleViewHolder.show(
                        parentFragmentManager,
                        getString(2132018193),
                        getString(2132017367),
                        positiveButtonText = null,
                        negativeButtonText = null,
                        maybeRedirectLink = null,
                        callBack = TaskRunner(this@SchoolsMenuBottomSheetDialog, 12)
                    )
                }
                D1_2.f1(showSubscribeButton, viewLifecycleOwner, SchoolsErrorCollector(this@SchoolsMenuBottomSheetDialog)::emit, 6)
            }
        }

        // Full width and height let the expanded sheet fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Open the sheet fully expanded, without a collapsed state
        BottomSheetBehavior.from(requireView().parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Dragging the expanded sheet down hides it instead of stopping at a collapsed height.
            skipCollapsed = true
        }
    }

    override fun getTheme(): Int = 2132083413
    //endregion

    ////
    //region Inner Layer
    ////
    fun filterSchools(searchInput: String) {
        // Empty input keeps the whole list; otherwise names containing the input, ignoring case,
        // stay, so "north" keeps "Northside Academy".
        val filteredList = if (searchInput.isEmpty()) viewModel.schools.value else viewModel.schools.value.filter { school ->
            school.name.contains(searchInput, ignoreCase = true)
        }

        // Update visibility and display logic based on the filtered list and search input
        bottomSheetBinding.listView.isVisible = !viewModel.subscribeMode.value && filteredList.isNotEmpty()

        // At most one list shows: listView outside subscribe mode, payload inside it, and neither
        // when nothing matches.
        bottomSheetBinding.payload.isVisible = viewModel.subscribeMode.value && filteredList.isNotEmpty()

        bottomSheetBinding.hintView.isVisible = filteredList.isEmpty()

        // Update layout params for hint view based on the current state
        (bottomSheetBinding.hintView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Anchors the hint below whichever list the current mode uses.
            if (!viewModel.subscribeMode.value) {
                topToBottom = R.id.listView
            } else {
                topToBottom = R.id.payload
            }
            bottomSheetBinding.hintView.layoutParams = this
        }

        // Update adapters with filtered list
        adapter.submitList(filteredList)
        // Both adapters get the same list, so each holds the current results whatever the mode.
        adapterSubscribe.submitList(filteredList)
    }

    /**
     * Returns to normal mode: subscribe mode off, search text cleared, normal list, primary and
     * footer buttons shown, the rest hidden. Clearing the text also notifies the text watcher
     * added in onViewCreated.
     */
    fun resetViews() {
        viewModel.apply {
            mutableSubscribeMode.value = false
            bottomSheetBinding.apply {
                headerText.let { (it as TextInputEditText).text?.clear() }
                (listView as RecyclerView).isVisible = true
                (payload as RecyclerView).isVisible = false
                (secondaryView as MaterialButton).isVisible = false
                (tertiaryView as MaterialButton).isVisible = false
                (primaryView as MaterialButton).isVisible = true
                (footerView as FloatingActionButton).isVisible = true
            }
        }
    }

    /** Starts the subscribe button's pulse again from its first frame. */
    fun restartGlowAnimation() {
        glowAnimator?.cancel()
        glowAnimator?.start()
    }

    fun maybeStartAnimation() {
        viewModel.apply {
            // Starts only if the tapped preference is absent or false and showSubscribeButton is
            // set; both are read once per call.
            if (!seeker.preferences.getBoolean("subscribe_to_schools_button_tapped", false) && showSubscribeButton.value.orFalse()) {
                glowAnimator?.start()
            }
        }
    }
    //endregion
}
