/*
 * Shows the staff list screen by inflating a coordinator layout, binding its required views, then
 * wiring toolbar search, swipe-to-refresh, a recycler view and view-model observers. onCreateView
 * must run before onViewCreated, because binding is a lateinit that is set only there. Debounced
 * search input, toolbar menu clicks, navigation clicks and refresh gestures each go to a listener
 * object that is given this fragment. All observers run on the view lifecycle, so they stop when
 * the view is destroyed.
 */
package com.branelor.media.staff.ui

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.branelor.media.staff.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import app.ui.ClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import androidx.paging.LoadState
import app.chat.organization.u_2
import app.livefeed.ui.Dispatcher
import refresh.RefreshCallback
import staff.DefaultSpacingItemDecoration
import staff.NoFilterListener
import staff.SearchCollapseListener
import staff.SingleSelectionListener
import staff.StaffAdapter
import staff.StaffEvent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import staff.StaffViewModel
import staffbinding.CoordinatorBinding
import views.applyInsetsListener
import views.bindDebouncedSearch

@AndroidEntryPoint
class StaffFragment : Hilt_StaffFragment() {
    /**
     * Set only in onCreateView, after every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CoordinatorBinding
    /**
     * searchView and searchItem are assigned only when the toolbar menu contains action_search, so
     * other code must not read them otherwise.
     */
    lateinit var searchView: SearchView
    lateinit var searchItem: MenuItem

    val viewModel: StaffViewModel by viewModels()

    /**
     * Built on first access, which is the adapter assignment in onViewCreated.
     */
    val adapter: StaffAdapter by lazy(NoFilterListener(this, 0))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(2131558685, container, false)
        // Binds the required views; the id of the first missing one is reported.
        val missingId: Int = run bind@{
            u_2.e(2131361963, view) as AppBarLayout? ?: return@bind 2131361963
            u_2.e(2131362173, view) as ConstraintLayout? ?: return@bind 2131362173
            val imageView = u_2.e(2131362493, view) as ImageView? ?: return@bind 2131362493
            val recyclerView = u_2.e(2131362881, view) as RecyclerView? ?: return@bind 2131362881
            val swipeRefresh = u_2.e(2131362964, view) as SwipeRefreshLayout? ?: return@bind 2131362964
            val staffContainer = view as CoordinatorLayout
            val toolbar = u_2.e(2131363090, view) as MaterialToolbar? ?: return@bind 2131363090
            val textView = u_2.e(2131363317, view) as MaterialTextView? ?: return@bind 2131363317
            // The root is passed twice, once as the binding root and once as staffContainer.
            binding = CoordinatorBinding(staffContainer, imageView, recyclerView, swipeRefresh, staffContainer, toolbar, textView)
            // This is a non-local return from onCreateView, so the throw below is reached only
            // when a lookup yields null.
            return staffContainer
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.staffContainer.applyInsetsListener()

        binding.toolbar.menu?.findItem(R.id.action_search)?.let { item ->
            this.searchItem = item
            searchView = item.actionView as SearchView
            searchView.queryHint = context?.getString(R.string.teachers_and_staff_search_hint)
            searchView.findViewById<TextView>(R.id.search_src_text)?.apply {
                // Stretches the query text field to the full height of the search view.
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

            // Links the search view to the searchable configuration that the host activity
            // declares through its component name.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
            searchItem.setOnActionExpandListener(SearchCollapseListener(this))
            searchView.bindDebouncedSearch(lifecycle, SingleSelectionListener(this, 0))
        }

        binding.toolbar.setOnMenuItemClickListener(
            Dispatcher(this, 28)
        )

        binding.swipeRefresh.setOnRefreshListener(RefreshCallback(14, this, binding.swipeRefresh))
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DefaultSpacingItemDecoration())

        // Separate launches let the four observers run independently. Because they run on
        // viewLifecycleOwner, they are cancelled when the view is destroyed, and a recreated view
        // does not add duplicates.
        viewLifecycleOwner.lifecycleScope.launch {
            observeSearch()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeFolders()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeLoading()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            observeErrors()
        }

        binding.toolbar.setNavigationOnClickListener(
            ClickDispatcher(this, 15)
        )
        com.bumptech.glide.d_2.K(viewModel.events, viewLifecycleOwner) {
            observeEvents(it)
        }
    }

    private suspend fun observeSearch() { }

    /** The members, a page at a time, into the list. */
    private suspend fun observeFolders() {
        viewModel.staff.collectLatest { adapter.submitData(it) }
    }

    /** The refresh spinner follows the first page's loading. */
    private suspend fun observeLoading() {
        adapter.loadStateFlow.collect { states -> binding.swipeRefresh.isRefreshing = states.refresh is LoadState.Loading }
    }

    /** The empty state shows when the first page failed or brought nobody. */
    private suspend fun observeErrors() {
        adapter.loadStateFlow.collect { states ->
            val refresh = states.refresh
            val empty = refresh is LoadState.Error || (refresh is LoadState.NotLoading && adapter.itemCount == 0)
            binding.emptyIcon.visibility = if (empty) View.VISIBLE else View.GONE
            binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
        }
    }

    /** A tapped member's details open in the detail sheet. */
    private fun observeEvents(event: StaffEvent) {
        when (event) {
            is StaffEvent.OpenDetails -> findNavController().navigate(
                com.branelor.app.R.id.staffDetailBottomSheet,
                bundleOf("staffMember" to event.member),
            )
        }
    }
}
