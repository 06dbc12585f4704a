/*
 * Shows pending forms in a searchable, pull-to-refresh paged list, using the same binding class as
 * the completed list but a different layout and final argument. Search text and swipe gestures go
 * to the view model, whose forms stream is collected while the view is resumed and handed to the
 * adapter. A separate subscription to the view model's event reloads the adapter.
 */
package com.branelor.forms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.d_2
import coreui.bindDebouncedSearch
import dagger.hilt.android.AndroidEntryPoint
import formsbinding.FormsListBinding
import app.forms2.FormsAdapter
import app.forms2.PendingFormsViewModel
import kotlinx.coroutines.launch
import views.ViewLookup

@AndroidEntryPoint
class RoomsPendingFormsFragment : Hilt_RoomsPendingFormsFragment() {

    private val viewModel: PendingFormsViewModel by viewModels()
    private var binding: FormsListBinding? = null
    private lateinit var adapter: FormsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = FormsAdapter(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = layoutInflater.inflate(2131558663, container, false)
        // Uses the same missing-view tracking as the other forms lists: the ID is advanced before
        // each lookup and reported in the exception.
        var missingId = 2131362879
        val rvForms = ViewLookup.findChildViewById(2131362879, view) as RecyclerView?
        if (rvForms != null) {
            val clForms = view as SwipeRefreshLayout
            missingId = 2131363003
            val searchView = ViewLookup.findChildViewById(2131363003, view) as SearchView?
            if (searchView != null) {
                missingId = 2131363199
                val emptyText = ViewLookup.findChildViewById(2131363199, view) as AppCompatTextView?
                if (emptyText != null) {
                    binding = FormsListBinding(clForms, rvForms, clForms, searchView, emptyText, 1)
                    return clForms
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View) {
        binding?.run {
            // Replaces the adapter from onCreate with a fresh one for this view before it is
            // attached to the list.
            adapter = FormsAdapter(viewModel)
            rvForms.adapter = adapter
            searchView.bindDebouncedSearch(lifecycle) { query ->
                viewModel.search(query)
            }
            clForms.apply {
                setOnRefreshListener {
                    viewModel.swipeRefresh()
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.forms.collect { list ->
                        clForms.isRefreshing = false
                        adapter.submitData(lifecycle, list)
                    }
                }
            }
        }
        // Registered outside binding?.run, so it is set up whether or not a binding exists; the
        // lambda refreshes whichever adapter is current when it runs.
        d_2.K(viewModel.event, viewLifecycleOwner) {
            adapter.refresh()
        }
    }
}
