/*
 * Lists the members of one chat thread under a toolbar. The view model belongs to the parent
 * fragment, so this screen shares the parent's member list and event stream. E starts loading
 * members for the thread id in the navigation arguments. F inflates the layout and builds the
 * binding from three required children. Q then connects the binding to the view model: error
 * toasts, the recipient adapter and the toolbar's navigation button.
 */
package com.branelor.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import bindings.MessagesThreadMembersBinding
import app.chat.thread.MessagesThreadMembersFragmentArgs
import app.chat.thread.MessagesThreadViewModel
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import chat.list.RecipientAdapter
import views.ViewLookup

@AndroidEntryPoint
class MessagesThreadMembersFragment : Hilt_MessagesThreadMembersFragment() {

    var binding: MessagesThreadMembersBinding? = null
    val threadArgs by navArgs<MessagesThreadMembersFragmentArgs>()
    /**
     * Scoped to requireParentFragment(), so this fragment must be hosted as a child fragment, and
     * the parent's screens use the same instance.
     */
    val viewModel: MessagesThreadViewModel by viewModels({ requireParentFragment() })

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val currentThreadId = threadArgs.threadId
        // Launched in the view model's scope, so the load keeps running if this fragment's view is
        // destroyed before it finishes.
        viewModel.viewModelScope.launch {
            viewModel.loadCurrentMembers(currentThreadId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558578, container, false)
        // Each required child view must exist; otherwise report the id that is missing.
        var missingId = 2131361963
        if ((ViewLookup.findChildById(2131361963, view) as AppBarLayout?) != null) {
            missingId = 2131362875
            val memberList = ViewLookup.findChildById(2131362875, view) as RecyclerView?
            if (memberList != null) {
                missingId = 2131363090
                val toolbar = ViewLookup.findChildById(2131363090, view) as MaterialToolbar?
                if (toolbar != null) {
                    // The cast throws ClassCastException if the inflated root is not a
                    // CoordinatorLayout, even when all three children were found.
                    val root = view as CoordinatorLayout
                    binding = MessagesThreadMembersBinding(root, memberList, toolbar, 2)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only SendError shows a toast, with the event's own message; every other event type is
        // ignored by this screen.
        d_2.K(viewModel.eventSender, viewLifecycleOwner) { event ->
            when (event) {
                is ThreadManagementEvent.SendError -> context?.showToast(event.message)
                else -> {}
            }
        }

        val adapter = RecipientAdapter()
        // Each list emitted replaces the adapter's contents. Observing with viewLifecycleOwner
        // stops the updates once the view is destroyed.
        viewModel.recipientListLiveData.observe(viewLifecycleOwner, adapter::submitList)

        // binding is assigned only in F, so it stays null only if F did not complete, and these
        // calls are then skipped.
        binding?.memberList?.adapter = adapter
        binding?.toolbar?.setNavigationOnClickListener { findNavBack() }
    }
}
