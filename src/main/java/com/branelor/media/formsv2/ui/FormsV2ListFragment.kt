/*
 * Shows a searchable, paged list of forms with pull-to-refresh, filled from FormsV2ListViewModel.
 * The adapter is built over the view model in onCreate and attached to the RecyclerView in
 * onViewCreated. While the view is STARTED, onViewCreated feeds viewModel.formsV2 into the adapter
 * and uses the adapter's load states to drive the refresh indicator and the list's visibility.
 * Typing runs viewModel.search, and events from the view model reset the search or navigate. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.branelor.media.formsv2.ui

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.branelor.media.formsv2.R
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.CoordinatorBinding
import extensions.applyInsetsListener
import forms.list.FormsV2Adapter
import forms.list.FormsV2ListViewModel
import forms.list.collectLoadStates
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.chat.util5.ChatUtils
import nav.action.NavAction

@AndroidEntryPoint
@OptIn(FlowPreview::class)
class FormsV2ListFragment : Hilt_FormsV2ListFragment() {

    internal val viewModel: FormsV2ListViewModel by viewModels()
    /**
     * Assigned in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: FormsV2Adapter
    /**
     * Assigned in onViewCreated; handleEvents depends on that assignment having already happened.
     */
    lateinit var searchView: SearchView
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment keeps no views after
     * its view is gone.
     */
    private var binding: CoordinatorBinding? = null
    /**
     * Holds the latest search coroutine so that the next keystroke can cancel it.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so the same adapter and its paged data are
        // reattached when the view is recreated.
        adapter = FormsV2Adapter(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CoordinatorBinding.inflate(layoutInflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            formsContainer.applyInsetsListener()

            lateinit var searchItem: MenuItem
            searchItem = toolbar.menu.findItem(R.id.action_search)
            // Throws if the menu has no action_search item or if its action view is not a
            // SearchView.
            searchView = searchItem.actionView as SearchView
            val searchManager =
                requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
            searchView.setSearchableInfo(
                searchManager.getSearchableInfo(requireActivity().componentName)
            )
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Returning false leaves a submitted query to the SearchView's default handling.
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Only the latest query keeps running
                    searchJob?.cancel()
                    // Launched in the view's lifecycle scope, so a pending search is also
                    // cancelled when the view is destroyed.
                    searchJob = viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.search(newText.orEmpty())
                        // The list scrolls to the top only after viewModel.search returns, so new
                        // results start at their first row.
                        recyclerView.scrollToPosition(0)
                    }
                    return true
                }
            })

            recyclerView.adapter = adapter

            // Runs in viewModelScope, so loading continues through view recreation and stops only
            // when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.loadForms()
            }

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the view reaches STARTED and is cancelled when it
                // drops below that state.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.formsV2.collectLatest {
                        adapter.submitData(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Only a state that stays unchanged for 500 ms gets through. For example,
                    // Loading followed by NotLoading 300 ms later emits only NotLoading, so the
                    // spinner never flashes.
                    adapter.loadStateFlow
                        .debounce(500)
                        .collectLatest {
                            swipeRefresh.isRefreshing = it.refresh is LoadState.Loading
                        }
                }
            }
            swipeRefresh.setOnRefreshListener {
                adapter.refresh()
                // The indicator is cleared at once; the debounced collector turns it back on if
                // the refresh is still Loading after 500 ms.
                swipeRefresh.isRefreshing = false
            }

            // Another screen posting a result under "formResult" reloads the list.
            setFragmentResultListener("formResult") { _, _ ->
                adapter.refresh()
            }

            d_2.K(viewModel.events, viewLifecycleOwner) { handleEvents() }
            // A tapped form (FormsV2Adapter's row: the view model's navigate) opens its details.
            d_2.K(viewModel.eventChannel, viewLifecycleOwner) { event -> (event.take() as? NavAction)?.let { ChatUtils.handleNavigationCommand(this@FormsV2ListFragment, it) } }

            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    adapter.loadStateFlow.collectLatest {
                        // Unlike the refresh indicator, this is not debounced, so the list hides
                        // as soon as a refresh starts.
                        recyclerView.isGone = it.refresh is LoadState.Loading
                    }
                }
            }

            // After a refresh the list shows its forms, or the empty view when there are none.
            viewLifecycleOwner.lifecycleScope.launch {
                // this@apply hands the binding to collectLoadStates.
                repeatOnLifecycle(Lifecycle.State.STARTED) { collectLoadStates(this@apply) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun handleEvents() {
        // Clearing the query to an empty string fires onQueryTextChange, which searches again with
        // "". onActionViewCollapsed then closes the search field.
        binding?.recyclerView?.clearFocus()
        searchView.apply {
            setQuery("", true)
            onActionViewCollapsed()
        }
    }
}
