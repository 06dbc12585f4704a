/*
 * Shows a list driven by SubmissionHistoryViewModel in a RecyclerView under a toolbar.
 * onCreateView verifies the required views and builds the binding. onViewCreated creates the
 * adapter from the view model, announces the screen for accessibility, wires toolbar navigation
 * and starts the collectors, and onDestroyView clears the binding again.
 */
package com.branelor.submit.assignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.assignment.listeners.AssignmentListAdapter
import assignmentui.SubmissionErrorCollector
import app.assignment.listeners.SubmissionHistoryCollector
import app.assignment.listeners.SubmissionHistoryViewModel
import app.ui.ClickDispatcher
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import historybindings.SubmissionHistoryFragmentBinding
import kotlinx.coroutines.launch
import viewlookup.ViewFinder

@AndroidEntryPoint
class SubmissionHistoryFragment : Hilt_SubmissionHistoryFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! assumes the view is still
     * alive.
     */
    var binding: SubmissionHistoryFragmentBinding? = null
    /**
     * Assigned in onViewCreated before it is set on the RecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AssignmentListAdapter
    val viewModel: SubmissionHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.submission_history_fragment, container, false)
        // id holds the view being looked up, so a missing one can be named in the error
        var id = R.id.appBarLayout
        // A missing view exits the run block early and reaches the throw with id naming it;
        // appBarLayout and constraintLayout are only checked for presence.
        run {
            ViewFinder.findChildViewById<AppBarLayout>(R.id.appBarLayout, view) ?: return@run

            id = R.id.constraintLayout
            ViewFinder.findChildViewById<ConstraintLayout>(R.id.constraintLayout, view) ?: return@run

            id = R.id.recyclerView
            val recyclerView = ViewFinder.findChildViewById<RecyclerView>(R.id.recyclerView, view) ?: return@run

            id = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById<MaterialToolbar>(R.id.toolbar, view) ?: return@run

            // Requires the layout's root to be a CoordinatorLayout, otherwise the cast throws.
            binding = SubmissionHistoryFragmentBinding(view as CoordinatorLayout, recyclerView, toolbar)
            return binding!!.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = AssignmentListAdapter(viewModel)
        binding!!.root.announceForAccessibility(getString(R.string.SubmitAssignment__overallFormTypeAnnouncement))
        binding!!.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 1))
        binding!!.recyclerView.adapter = adapter
        // Launched in the view lifecycle scope, so the SubmissionHistoryCollector coroutine is
        // cancelled when the view is destroyed and started again with each new view.
        viewLifecycleOwner.lifecycleScope.launch { SubmissionHistoryCollector(this@SubmissionHistoryFragment).collectHistory() }
        d_2.K(viewModel.error, viewLifecycleOwner, SubmissionErrorCollector(this, null))
    }

}
