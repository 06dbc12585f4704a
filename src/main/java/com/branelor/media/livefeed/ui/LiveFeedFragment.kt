/*
 * Shows the live feed in a RecyclerView driven by LiveFeedViewModel, which supplies the title,
 * subtitle, items, loading state and menu actions. Navigation requests and one-off events go to
 * the activity-scoped MessagesFragmentViewModel, which hands navigation back to this fragment's
 * NavController. The adapter is built once in onCreate and outlives each view, while the binding
 * and data observer are tied to one view. Every collector runs in the view lifecycle's scope, and
 * onDestroyView unregisters the observer.
 */
package com.branelor.media.livefeed.ui

import Z3.r_2
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.branelor.media.livefeed.R
import com.bumptech.glide.d_2
import dagger.hilt.android.AndroidEntryPoint
import app.livefeed.databinding.LiveFeedBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.listener.RecyclerDataObserver
import app.livefeed.ui.ChatEventStream
import app.livefeed.ui.bindFeedGroups
import livefeed.LiveFeedViewModel
import app.ui4.MessagesFragmentViewModel
import app.feeds.isAllLiveFeeds

@AndroidEntryPoint
class LiveFeedFragment : Hilt_LiveFeedFragment() {

    val viewModel: LiveFeedViewModel by viewModels()

    /**
     * Scoped to the hosting activity, so the same instance is shared with other fragments there,
     * unlike viewModel, which belongs to this fragment.
     */
    private val sharedViewModel: MessagesFragmentViewModel by activityViewModels()

    lateinit var liveFeedAdapter: ChatEventStream

    /**
     * Assigned in onCreateView; onViewCreated does all its setup through binding?.apply, so none
     * of it runs if this is null.
     */
    var binding: LiveFeedBinding? = null

    private var dataObserver: RecyclerDataObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built per fragment instance rather than per view, so the same adapter is reused when the
        // view is recreated.
        liveFeedAdapter = ChatEventStream(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        return LiveFeedBinding.inflate(layoutInflater, container, false).also {
            binding = it

        }.root
    }

    @SuppressLint("PrivateResource")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.state.collect {
                    toolbar.title = it.title
                }
            }

            toolbar.setNavigationOnClickListener {
                sharedViewModel.navigateBack()
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.selectedGroup.collect {
                    toolbar.subtitle = it
                }

            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Requests from the feed's view model go to the shared one, which returns them
                // through its own navigationEvents, collected below.
                viewModel.navigationEvents.collect {
                    sharedViewModel.navigate(it)
                }

            }

            bindFeedGroups(this)

            viewLifecycleOwner.lifecycleScope.launch {
                // The shared view model hands each request back: a direction is followed, none goes back.
                sharedViewModel.navigationEvents.collect { event ->
                    if (event.consumed) return@collect
                    event.take()?.let { findNavController().navigate(it) } ?: findNavController().navigateUp()
                }
            }

            val dividerItemDecoration = r_2(requireContext())
            // The divider drawable is assigned only when getDrawable finds it; otherwise field a
            // is left as it is.
            requireContext().getDrawable(
                R.drawable.recycler_linear_vertical_divider
            )?.let {
                dividerItemDecoration.a = it
            }
            recyclerView.run {
                addItemDecoration(dividerItemDecoration)
                adapter = liveFeedAdapter

            }

            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_action_groups -> viewModel.onGroupsClicked()

                    R.id.menu_action_parent_report -> viewModel.onParentReportClicked()

                    else -> {}
                }

                // Returning true marks every menu click as handled, including ids that match
                // neither branch.
                true
            }


            viewLifecycleOwner.lifecycleScope.launch {
                // Collection pauses while the view is below STARTED. Each emission replaces the
                // adapter's list and shows emptyView only when the list is empty.
                viewModel.adapterItems.flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                    Lifecycle.State.STARTED
                ).collect {

                    liveFeedAdapter.submitList(it)
                    emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            // This instance is kept so onDestroyView can unregister it from the adapter.
            dataObserver = RecyclerDataObserver(this@apply, 1).also {
                liveFeedAdapter.registerAdapterDataObserver(it)
            }
            viewModel.selectedFeed.observe(viewLifecycleOwner) {
                // Both menu actions are hidden when isAllLiveFeeds() is true and shown otherwise.
                val showActions = !it.isAllLiveFeeds()
                toolbar.menu.findItem(R.id.menu_action_groups)?.isVisible = showActions
                toolbar.menu.findItem(R.id.menu_action_parent_report)?.isVisible = showActions
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels an unfinished handler when a newer state arrives. This
                // collector only drives the refresh spinner from isLoading; the earlier one sets
                // the title from the same state without lifecycle gating.
                viewModel.state.flowWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
                    .collectLatest {
                        swipeRefreshLayout.isRefreshing = it.isLoading
                    }
            }
        }

        // Collects one-off view model events while the view lifecycle is active
        d_2.K(viewModel.eventSender, viewLifecycleOwner) { event ->
            sharedViewModel.onLiveFeedEvent(event)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, and the observer was built with the old binding, so it is
        // unregistered before the view goes away.
        dataObserver?.let { liveFeedAdapter.unregisterAdapterDataObserver(it) }
        dataObserver = null
        super.onDestroyView()
    }

}
