/*
 * Shows a chat list in a RecyclerView and drives it from the view model's flows. onCreate starts a
 * MonitorSubscription for the selected class's ID in the chat repository's own scope. onCreateView
 * builds a LiveFeedBinding from views looked up by ID. onViewCreated ties collectors for events,
 * state, item actions and the unread count to the view lifecycle, sets up the adapter, divider and
 * click listeners, and launches coroutines for start-up, scrolling and paging. A fragment result
 * under "messages_list_fragment_key" is handed to DispatchLambda.
 */
package com.branelor.chat.ui

import app.actions.DispatchLambda

import feedbinding.LiveFeedBinding

import app.ui4.MessagesFragmentViewModel

import Z3.r_2

import app.ui.listener.RecyclerDataObserver

import app.chat.thread.ThreadsViewModel
import app.chat.thread.MessagesCollector
import app.chat.thread.MessagesClickListener
import app.chat.thread.MessagesEventCollector
import app.chat.thread.MessagesListStartedCollector
import app.chat.thread.MessagesPagingLoader
import app.chat.thread.MessagesSharedCollector
import app.chat.thread.MessagesStateCollector
import app.chat.thread.ScrollToLatestLambda

import app.chat.repository2.MonitorSubscription

import chat.list.ChatListAdapter

import views.ViewFinder

import com.bumptech.glide.d_2

import com.google.android.gms.internal.measurement.D1_2

import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.branelor.core.ui.customviews.WaitListProgress
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MessagesListFragment : Hilt_MessagesListFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: LiveFeedBinding? = null
    val viewModel: ThreadsViewModel by viewModels()
    /**
     * Scoped to the activity rather than this fragment, so the same instance is shared with the
     * activity's other fragments and outlives this one.
     */
    val sharedViewModel: MessagesFragmentViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ChatListAdapter
    var hasLoaded = false

    /** Set from the new-chat result (DispatchLambda 19): a chat was created, so the list was refreshed. */
    var newChatCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The class ID is read once, when the fragment is created, so later changes to
        // selectedClass do not restart the subscription from here.
        val classId = viewModel.classSession.selectedClass.value.data.classId
        val chatRepository = viewModel.chatRepository
        // Launched in the repository's scope, not lifecycleScope, so this coroutine is not
        // cancelled with the fragment.
        chatRepository.scope.launch(block = MonitorSubscription(chatRepository, classId, null))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.live_feed, container, false)
        // Each lookup throws NullPointerException with the resource name when the ID is missing
        // from the layout.
        @Suppress("ktlint:standard:max-line-length")
        val appbar = ViewFinder.findChildViewById(R.id.appbar, view) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.appbar)}")
        @Suppress("ktlint:standard:max-line-length")
        val back = ViewFinder.findChildViewById(R.id.back, view) as ImageButton?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.back)}")
        @Suppress("ktlint:standard:max-line-length")
        val rv = ViewFinder.findChildViewById(R.id.rv, view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.rv)}")
        @Suppress("ktlint:standard:max-line-length")
        val toolbar = ViewFinder.findChildViewById(R.id.tool_bar, view) as SectionMaterialToolbar?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tool_bar)}")
        @Suppress("ktlint:standard:max-line-length")
        val toolbarTitle = ViewFinder.findChildViewById(R.id.tool_bar_title, view) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tool_bar_title)}")
        @Suppress("ktlint:standard:max-line-length")
        val toolbarSubTitle = ViewFinder.findChildViewById(R.id.tool_bar_sub_title, view) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tool_bar_sub_title)}")
        @Suppress("ktlint:standard:max-line-length")
        val widgetWaitListProgress = ViewFinder.findChildViewById(R.id.widget_wait_list_progress, view) as WaitListProgress?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.widget_wait_list_progress)}")
        // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
        val root = view as CoordinatorLayout
        binding = LiveFeedBinding(root, back, rv, toolbar, toolbarTitle, toolbarSubTitle, widgetWaitListProgress)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This happens before the binding check below, so the events collector is registered even
        // when onViewCreated returns early.
        d_2.K(
            viewModel.events,
            viewLifecycleOwner,
            MessagesCollector(this, null),
        )

        // If the binding is null, nothing below runs: no adapter, listeners or other collectors
        // are set up.
        val safeBinding = binding ?: return

        safeBinding.root.announceForAccessibility(getString(R.string.messages_list_title))

        D1_2.f1(
            viewModel.state,
            viewLifecycleOwner,
            MessagesStateCollector(safeBinding, null, this),
            6,
        )

        safeBinding.toolbar.setNavigationOnClickListener(MessagesClickListener(this, 0))

        adapter = ChatListAdapter(viewModel)
        adapter.registerAdapterDataObserver(RecyclerDataObserver(safeBinding, 4))
        val layoutManager = LinearLayoutManager(requireContext())
        safeBinding.rv.layoutManager = layoutManager
        val divider = r_2(requireContext())
        val drawable = requireActivity().getDrawable(R.drawable.divider)
        // If the divider drawable cannot be loaded, the decoration is still added, with its
        // drawable left as r_2 built it.
        if (drawable != null) {
            // A null theme resolves the colour without theme attributes.
            drawable.setTint(resources.getColor(R.color.divider_tint, null))
            divider.a = drawable
        }
        safeBinding.rv.addItemDecoration(divider)
        // The layout manager and decoration are attached before the adapter.
        safeBinding.rv.adapter = adapter
        // Index 1 marks this as the button's action, apart from the toolbar's navigation listener
        // at index 0.
        val listener = MessagesClickListener(this, 1)
        safeBinding.button.setOnClickListener(listener)
        D1_2.f1(
            viewModel.itemActions,
            viewLifecycleOwner,
            MessagesEventCollector(this, null),
            6,
        )
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed, and
        // with it the use of the captured safeBinding.
        viewLifecycleOwner.lifecycleScope.launch { MessagesListStartedCollector(safeBinding, this@MessagesListFragment).run(this) }
        // Uses the view lifecycle owner, like the collectors above. This collection follows the
        // view's lifecycle.
        D1_2.f1(
            viewModel.unreadCountFlow,
            viewLifecycleOwner,
            { count: Int -> MessagesSharedCollector(count, this).run() },
            6,
        )
        // Receives the same LinearLayoutManager the RecyclerView uses, together with the binding.
        viewLifecycleOwner.lifecycleScope.launch(block = ScrollToLatestLambda(this, layoutManager, safeBinding, null))
        // The class's threads, paged from the server through the chat store into the adapter.
        viewLifecycleOwner.lifecycleScope.launch { MessagesPagingLoader(this@MessagesListFragment, layoutManager, safeBinding).run() }
        // Registered on each onViewCreated, and it replaces any earlier listener for this key.
        // Results are delivered only while the fragment is at least STARTED.
        setFragmentResultListener(
            "messages_list_fragment_key",
            { key, bundle -> DispatchLambda(this, 19).invoke(key, bundle) },
        )
    }
}
