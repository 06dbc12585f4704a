/*
 * Shows the selected class's assignments in a tabbed, pull-to-refresh list backed by
 * ClassworkListViewModel, while an activity-scoped view model opens the class picker. onCreate
 * builds the adapter, onCreateView inflates and binds the views into binding, and onViewCreated
 * wires listeners and observers onto that binding. If binding is null, everything except the event
 * collector at the end is skipped. Tab changes, swipe refreshes and RESULT_OK returns from
 * launched activities all refresh the paged list, whose pages and load states the list's
 * collectors (ClassworkStartedCollector) hand to the adapter and the views. The tabs pick the
 * filter: to do (created) or submitted.
 */
package com.branelor.classwork.ui

import android.app.Activity
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import androidx.paging.LoadState
import app.actions.DispatchLambda
import app.chat.util5.ChatUtils
import app.classwork.ui.ClassworkDownloadHandler
import app.classwork.ui.ClassworkStartedCollector
import com.branelor.attachments.ui.models.AttachmentUI
import nav.action.NavAction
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
     * Holds the hand-built views and stays null until onCreateView succeeds; the list's
     * collectors receive it when the view is created.
     */
    private var binding: RadioItemBinding? = null
    val viewModel: ClassworkListViewModel by viewModels()
    private val sharedViewModel: MessagesFragmentViewModel by activityViewModels()
    lateinit var adapter: AssignmentListAdapter
    /**
     * Reused buffer for the completed tab that mixes date keys and assignment rows; it is cleared
     * on every liveData emission before being refilled.
     */
    private val items = arrayListOf<Any>()

    /** The attachments a download was asked for; they are saved once the permission is granted. */
    val attachmentsToDownload = arrayListOf<AttachmentUI>()

    /** Asks for the storage permission; once it is granted the pending attachments are downloaded. */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) downloadAttachments()
        }

    /** The list's view model, as the list's collectors read it. */
    fun viewModel(): ClassworkListViewModel = viewModel

    /** Hands the pending attachments to the system's download manager, into Downloads. */
    private fun downloadAttachments() {
        val manager = requireContext().getSystemService(DownloadManager::class.java) ?: return
        attachmentsToDownload.forEach { attachment ->
            manager.enqueue(
                DownloadManager.Request(Uri.parse(attachment.url))
                    .setTitle(attachment.fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, attachment.fileName),
            )
        }
        attachmentsToDownload.clear()
    }

    /**
     * Registered during construction, before the fragment is created, as the Activity Result API
     * requires; only a RESULT_OK return reloads the list, and any other result leaves it as it is.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) adapter.refresh()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than once per view, so it survives view
        // recreation. Attachment taps open the attachment viewer at the tapped attachment, and
        // download-all asks for the storage permission, then downloads the card's attachments.
        adapter = AssignmentListAdapter(
            viewModel,
            DispatchLambda(this, -1),
            ClassworkDownloadHandler(this, 0),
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
                ClassworkStartedCollector(it, this@ClassworkListFragment).collect()
            }
            // The pull-to-refresh spinner stops once a refresh has loaded or failed.
            viewLifecycleOwner.lifecycleScope.launch {
                adapter.loadStateFlow.collect { states ->
                    if (states.refresh !is LoadState.Loading) it.swipeRefresh.isRefreshing = false
                }
            }

            it.chip.setOnClickListener {
                sharedViewModel.showClassesPickerDialog()
            }
            it.swipeRefresh.setOnRefreshListener { adapter.refresh() }
            // The saved tab is selected before the listener is attached, so restoring it after
            // view recreation does not trigger a reload.
            it.tabLayout.getTabAt(viewModel.selectedIdx)?.apply { select() }
            it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // selectedIdx has to be stored before the refresh, because the new paging
                    // source reads the filter from it.
                    viewModel.selectedIdx = tab!!.position
                    binding?.swipeRefresh?.isRefreshing = true
                    adapter.refresh()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            D1_2.f1(viewModel.visibleClassesState, viewLifecycleOwner, { state ->
                if (state.isNotEmpty()) {
                    it.chip.isVisible = true
                }
            }, 6)

            it.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }

        }

        // This sits outside the binding check, so view model events are still handled when binding
        // is null; navigation commands are carried out by the nav controller.
        d_2.K(viewModel.events, viewLifecycleOwner) {
            (it.take() as? NavAction)?.let { action -> ChatUtils.handleNavigationCommand(this, action) }
        }
    }
}
