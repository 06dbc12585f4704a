/*
 * Shows completed forms in a searchable, pull-to-refresh list backed by a paging adapter. The
 * adapter is made in onCreate, the view is inflated and bound in onCreateView, and onViewCreated
 * then wires search, refresh and the data stream into it. Search text and refresh gestures go to
 * the view model, and each completeForms value flows back into the adapter.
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
import coreui.bindDebouncedSearch
import dagger.hilt.android.AndroidEntryPoint
import formsbinding.FormsListBinding
import app.forms2.FormsAdapter
import app.forms2.PendingFormsViewModel
import kotlinx.coroutines.launch
import views.ViewLookup

@AndroidEntryPoint
class RoomsCompleteFormsFragment : Hilt_RoomsCompleteFormsFragment() {

  private var binding: FormsListBinding? = null
  val viewModel: PendingFormsViewModel by viewModels()
  lateinit var adapter: FormsAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    adapter = FormsAdapter(viewModel)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
    val view = layoutInflater.inflate(2131558647, container, false)
    // Holds the ID of the view currently being looked up, so the exception below names the first
    // required child that was missing.
    var missingId = 2131362866
    val rvForms = ViewLookup.findChildViewById(2131362866, view) as RecyclerView?
    if (rvForms != null) {
      // The root view is itself the swipe-refresh layout, so it is passed to the binding twice.
      val clForms = view as SwipeRefreshLayout
      missingId = 2131362999
      val searchView = ViewLookup.findChildViewById(2131362999, view) as SearchView?
      if (searchView != null) {
        missingId = 2131363199
        val emptyText = ViewLookup.findChildViewById(2131363199, view) as AppCompatTextView?
        if (emptyText != null) {
          binding = FormsListBinding(clForms, rvForms, clForms, searchView, emptyText, 0)
          return clForms
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onViewCreated(view: View) {
    binding?.run {
      rvForms.adapter = this@RoomsCompleteFormsFragment.adapter
      searchView.bindDebouncedSearch(lifecycle) { query ->
        viewModel.search(query)
      }
      clForms.apply {
        setOnRefreshListener {
          viewModel.swipeRefresh()
        }
      }
      viewLifecycleOwner.lifecycleScope.launch {
        // Collection runs only while the view is resumed, and it restarts each time the view
        // returns to that state.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
          viewModel.completeForms.collect { list ->
            clForms.isRefreshing = false
            adapter.submitData(lifecycle, list)
          }
        }
      }
    }
  }
}
