/*
 * Shows the selected class's assignments in a tabbed, pull-to-refresh list backed by
 * ClassworkListViewModel, while an activity-scoped view model opens the class picker. onCreate
 * builds the adapter, onCreateView inflates and binds the views into binding, and onViewCreated
 * wires listeners and observers onto that binding. If binding is null, everything except the event
 * collector at the end is skipped. Tab changes, swipe refreshes and RESULT_OK returns from
 * launched activities all go through viewModel.reloadData, whose output arrives through liveData
 * and classworkStartedFlow. On the completed tab, date headers are mixed into the shared items
 * list between assignment rows.
 */
package com.branelor.classwork.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binding.RadioItemBinding
import app.classwork.ui.AssignmentListAdapter
import app.classwork.ui.ClassworkListViewModel
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.branelor.core.ui.customviews.WaitListProgress
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import app.ui4.MessagesFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.media.EventObserver
import kotlinx.coroutines.launch
import views.ViewFinder

@AndroidEntryPoint
class ClassworkListFragment : Hilt_ClassworkListFragment() {

    /**
     * Holds the hand-built views and stays null until onCreateView succeeds; reloadData receives
     * whatever value is current at each call.
     */
    private var binding: RadioItemBinding? = null
    private val viewModel: ClassworkListViewModel by viewModels()
    private val sharedViewModel: MessagesFragmentViewModel by activityViewModels()
    private lateinit var adapter: AssignmentListAdapter
    /**
     * Reused buffer for the completed tab that mixes date keys and assignment rows; it is cleared
     * on every liveData emission before being refilled.
     */
    private val items = arrayListOf<Any>()

    /**
     * Registered during construction, before the fragment is created, as the Activity Result API
     * requires; only a RESULT_OK return reloads the list, and any other result leaves it as it is.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) viewModel.reloadData(binding)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than once per view, so it survives view
        // recreation. Row taps open the detail screen for the tapped assignment in the currently
        // selected class with the given mode, and download taps go to the view model.
        adapter = AssignmentListAdapter(
            viewModel,
            { assignment, mode ->
                requireContext().startActivity(
                    ClassworkDetailFragment.newIntent(
                        requireContext(),
                        assignment.assignmentId,
                        viewModel.selectedClassId,
                        mode
                    )
                )
            },
            { downloadUrl -> viewModel.downloadFile(downloadUrl) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.clsswork_list_fragment, container, false)
        // Bind the views by hand, reporting the first one that is missing
        var missingId = R.id.app_bar
        // Each step sets missingId before its lookup, so the exception below names the first view
        // that was not found; for example, a layout without tv_empty stops with missingId equal to
        // R.id.tv_empty.
        if ((ViewFinder.findChildViewById(R.id.app_bar, view) as AppBarLayout?) != null) {
            missingId = R.id.chip
            val chip = ViewFinder.findChildViewById(R.id.chip, view) as Chip?
            if (chip != null) {
                missingId = R.id.iv_empty
                val emptyImage = ViewFinder.findChildViewById(R.id.iv_empty, view) as ImageView?
                if (emptyImage != null) {
                    missingId = R.id.tv_empty
                    val emptyText = ViewFinder.findChildViewById(R.id.tv_empty, view) as MaterialTextView?
                    if (emptyText != null) {
                        missingId = R.id.recycler_view
                        val recyclerView = ViewFinder.findChildViewById(R.id.recycler_view, view) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.swipe_refresh
                            val swipeRefresh =
                                ViewFinder.findChildViewById(R.id.swipe_refresh, view) as SwipeRefreshLayout?
                            if (swipeRefresh != null) {
                                missingId = R.id.tab_layout
                                val tabLayout = ViewFinder.findChildViewById(R.id.tab_layout, view) as TabLayout?
                                if (tabLayout != null) {
                                    missingId = R.id.toolbar
                                    val toolbar =
                                        ViewFinder.findChildViewById(R.id.toolbar, view) as SectionMaterialToolbar?
                                    if (toolbar != null) {
                                        missingId = R.id.progress
                                        val progress =
                                            ViewFinder.findChildViewById(R.id.progress, view) as WaitListProgress?
                                        if (progress != null) {
                                            // The root must be a CoordinatorLayout; any other root
                                            // type throws ClassCastException here instead of the
                                            // missing-view exception.
                                            val root = view as CoordinatorLayout
                                            binding = RadioItemBinding(
                                                root, chip, emptyImage, emptyText, recyclerView,
                                                swipeRefresh, tabLayout, toolbar, progress, 0
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let {
            it.recyclerView.adapter = adapter
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.classworkStartedFlow.collect { state ->
                    it.swipeRefresh.isRefreshing = false
                    it.progress.showProgress(state.isLoading)
                    // Scrolls to the top only once fresh data has arrived, so loading emissions do
                    // not make the list jump.
                    if (state.dataLoaded) it.recyclerView.scrollToPosition(0)
                    // isRefreshing was cleared just above, so this runs whenever the state is
                    // neither loaded nor loading, for example dataLoaded=false with
                    // isLoading=false.
                    if (!it.swipeRefresh.isRefreshing && !state.dataLoaded && !state.isLoading) {
                        state.launchPagingFailure()
                    }
                }
            }

            it.chip.setOnClickListener {
                sharedViewModel.showClassesPickerDialog()
            }
            it.swipeRefresh.setOnRefreshListener { viewModel.reloadData(binding) }
            // The saved tab is selected before the listener is attached, so restoring it after
            // view recreation does not trigger a reload.
            it.tabLayout.getTabAt(viewModel.selectedIdx)?.apply { select() }
            it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // selectedIdx has to be stored before reloadData, because the liveData
                    // observer compares it with COMPLETED_ASSIGNMENTS to decide the list's shape.
                    viewModel.selectedIdx = tab!!.position
                    binding?.swipeRefresh?.isRefreshing = true
                    viewModel.reloadData(binding)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            viewModel.liveData.observe(viewLifecycleOwner) {
                it?.let {
                    items.clear()
                    // groupBy keeps first-appearance order, so assignments a1 and a2 on day A and
                    // b1 on day B become [A, a1, a2, B, b1], with each key acting as a header row.
                    if (viewModel.selectedIdx == ClassworkListViewModel.COMPLETED_ASSIGNMENTS) {
                        val mapList = it.groupBy { it.formattedDate }

                        for ((key, value) in mapList) {
                            items.add(key)
                            items.addAll(value)
                        }
                        adapter.submitList(items)
                    } else {
                        adapter.submitList(it)
                    }
                    // setTab followed by a full notifyDataSetChanged rebinds every visible row for
                    // the current tab, because the same items list instance can be submitted
                    // again.
                    adapter.setTab(viewModel.selectedIdx)
                    adapter.notifyDataSetChanged()
                }
            }

            D1_2.f1(viewModel.visibleClassesState, viewLifecycleOwner, { state ->
                if (state.isNotEmpty()) {
                    it.chip.isVisible = true
                }
            }, 6)

            it.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

            // Intents from classesLiveData go through activityResultLauncher, so a RESULT_OK
            // return reloads the list.
            viewModel.classesLiveData.observe(
                viewLifecycleOwner,
                EventObserver { intent: Intent ->
                    activityResultLauncher.launch(intent)
                }
            )
        }

        // This sits outside the binding check, so view model events are still handled when binding
        // is null; each event receives the context and root view to act on.
        d_2.K(viewModel.events, viewLifecycleOwner) {
            it.onResult(requireContext(), requireView())
        }
    }
}
