/*
 * Shows the forms for one ward on a tabbed, paged screen with a toolbar and a waitlist progress
 * indicator. onCreateView looks up each required child and builds the binding, throwing with the
 * missing view's resource name if any lookup fails. onViewCreated makes an accessibility
 * announcement, points the view model's ward filter at the current ward, restarts paging and feeds
 * the results to the adapter. Wards chosen through the activity-scoped search view model are
 * pushed into this fragment's view model while the view is resumed.
 */
package com.branelor.forms.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.branelor.core.ui.customviews.WaitListProgress
import com.branelor.forms.R
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import coreui.WardSearch
import dagger.hilt.android.AndroidEntryPoint
import app.callbacks2.ActionDispatcher
import app.forms2.FormsAdapter
import app.forms2.FormsNavigation
import app.forms2.PendingFormsViewModel
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import roomsbinding.RoomsFormsBinding
import views.ViewLookup

@AndroidEntryPoint
class RoomsFormsFragment : Hilt_RoomsFormsFragment() {
    private var binding: RoomsFormsBinding? = null
    val viewModel: PendingFormsViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance is shared with any other fragment of that
     * activity that requests it, which is how ward selections reach this screen.
     */
    private val wardSearchViewModel: WardSearch by activityViewModels()
    private lateinit var adapter: FormsAdapter

    /** The forms list's adapter, for the collectors that feed it and read its load state. */
    val adapterForms: FormsAdapter get() = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = FormsAdapter(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = layoutInflater.inflate(2131558662, container, false)
        // Tracks the ID of the view being looked up, advancing before each lookup, so the thrown
        // message names the first child that was not found.
        var missingId = 2131362151
        val layout = ViewLookup.findChildViewById(2131362151, view) as ConstraintLayout?
        if (layout != null) {
            missingId = 2131362156
            val innerLayout = ViewLookup.findChildViewById(2131362156, view) as ConstraintLayout?
            if (innerLayout != null) {
                missingId = 2131363085
                val tabLayout = ViewLookup.findChildViewById(2131363085, view) as TabLayout?
                if (tabLayout != null) {
                    missingId = 2131363090
                    val toolbar = ViewLookup.findChildViewById(2131363090, view) as SectionMaterialToolbar?
                    if (toolbar != null) {
                        missingId = 2131363188
                        // This text view must exist, but it is not kept in the binding.
                        if ((ViewLookup.findChildViewById(2131363188, view) as MaterialTextView?) != null) {
                            missingId = 2131363358
                            val wardViewPager = ViewLookup.findChildViewById(2131363358, view) as ViewPager2?
                            if (wardViewPager != null) {
                                missingId = 2131363370
                                val waitlistProgress = ViewLookup.findChildViewById(2131363370, view) as WaitListProgress?
                                if (waitlistProgress != null) {
                                    val root = view as ConstraintLayout
                                    binding = RoomsFormsBinding(root, layout, innerLayout, tabLayout, toolbar,
                                        wardViewPager, waitlistProgress)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View) {
        binding?.run {
            // The announcement is made on the root layout once each time the view is created.
            val progressChangeMsg = getString(R.string.toolbar_collapse_announce)
            (root as ConstraintLayout).announceForAccessibility(progressChangeMsg)

            // Recreated for each new view, replacing the instance made in onCreate.
            adapter = FormsAdapter(viewModel)
            // When there is no ward, the filter is set to an empty string ID.
            val wardId = viewModel.ward?.id ?: ""
            viewModel.wardFilter.setWardId(wardId)
            // Invalidated only after the ward ID is set, so a paging source created afterwards
            // reads the updated filter; a null pagingSource skips this step.
            viewModel.pagingSourceFactory.pagingSource?.invalidate()
            D1_2.f1(viewModel.wardForms, viewLifecycleOwner, { forms ->
                waitlistProgress.visibility = View.GONE
                adapter.submitData(lifecycle, forms)
            }, 6)
            (toolbar as SectionMaterialToolbar).setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // The pending and completed pages under the tabs (formspager.FormsPagerAdapter, FormsTabStrategy).
            ActionDispatcher(28, this, this@RoomsFormsFragment).invoke(null)
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    wardSearchViewModel.wardSearchFlow.collect { ward ->
                        viewModel.injectWard(ward)
                    }
                }
            }
            // A pending form tapped in any list of this screen (the ward's list, the pending page) opens its
            // details: the rows hand their directions to FormsNavigation, and this screen navigates there.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    FormsNavigation.directions.collect { directions ->
                        findNavController().navigate(directions)
                    }
                }
            }
        }
    }
}
