/*
 * Builds the athletics schedule screen. onCreateView inflates a layout, checks that every required
 * child view exists, and wraps the found views in a ScreenBinding. onViewCreated then wires that
 * binding to the view model. LiveData observers and three coroutine collectors, all tied to the
 * view lifecycle, push view model state into the views. Toolbar, header, refresh and filter
 * listeners send user actions back. onCreateView must succeed first, since onViewCreated acts only
 * on a non-null binding and creates the adapter there.
 */
package com.branelor.media.athletics.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import athletics.AppBarOffsetListener
import eb.AthleticsFiltersObserver
import eb.AthleticsViewModel
import athletics.BindingStateCollector
import athletics.ErrorState
import eb.FilterButtonClickListener
import eb.FiltersChangeListener
import eb.FiltersStartedCollector
import athletics.ScaleViewHolder
import athletics.ViewStateCollector
import com.branelor.calendar.ui.CalendarView
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textview.MaterialTextView
import common.MenuClickListener
import app.ui4.ViewExtensions
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ScreenBinding
import app.chat.composer.LambdaDispatcher
import kotlinx.coroutines.launch
import livedata.ObserverWrapper
import decorations.ItemSpacingDecoration
import listeners.RefreshListener
import views.ViewLookup

@AndroidEntryPoint
class AthleticsFragment : Hilt_AthleticsFragment(){

    /**
     * This is set only by onCreateView once every lookup succeeds; the binding getter below throws
     * if it is read while this is still null.
     */
    private var _binding: ScreenBinding? = null
    val binding get() = _binding!!

    /**
     * This is assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ScaleViewHolder
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it outlives configuration changes.
     */
    val viewModel: AthleticsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because of the safe call, nothing is wired when the binding is null. Inside apply, this
        // is the ScreenBinding, so this@AthleticsFragment is used wherever the fragment itself is
        // needed.
        _binding?.apply {
            ViewExtensions.applydefaultPadding(athleticsContainer)
            // Observers are registered with viewLifecycleOwner, so they stop when the fragment's
            // view is destroyed rather than when the fragment is.
            viewModel.observeForFilters.observe(
                viewLifecycleOwner,
                AthleticsFiltersObserver(this, this@AthleticsFragment)
            )
            // The calendar view gets the same view model instance as the fragment and the adapter.
            calendarView.setViewModel(viewModel)
            menuMaterialToolbar.setOnMenuItemClickListener(
                MenuClickListener(
                    this@AthleticsFragment,
                    15
                )
            )

            // The adapter is built around the view model and given the list view through
            // emitHeight. The decoration is added before the adapter is attached to the list.
            adapter = ScaleViewHolder(viewModel)
            adapter.emitHeight = schedulesListView
            schedulesListView.i(ItemSpacingDecoration())
            schedulesListView.adapter = adapter
            // The toolbar navigation icon and the date header use the same listener class, told
            // apart by the second argument: 0 here, 1 for the header.
            menuMaterialToolbar.setNavigationOnClickListener(
                FilterButtonClickListener(this@AthleticsFragment, 0)
            )
            // Coroutines on the view lifecycle scope are cancelled when the view is destroyed,
            // matching the LiveData observers.
            viewLifecycleOwner.lifecycleScope.launch(
                block = ViewStateCollector(this@AthleticsFragment, null)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = BindingStateCollector(null, this, this@AthleticsFragment)
            )
            viewModel.observeForFiltersChange.observe(
                viewLifecycleOwner,
                FiltersChangeListener(this@AthleticsFragment, 0)
            )
            viewModel.observerForAthletes.observe(
                viewLifecycleOwner,
                AthleticsFiltersObserver(this@AthleticsFragment, this)
            )
            // System state is delivered through a LambdaDispatcher that targets the binding,
            // wrapped in ObserverWrapper.
            viewModel.observeForSystemState.observe(
                viewLifecycleOwner,
                ObserverWrapper(LambdaDispatcher(this, 13))
            )
            dateSelectorHeader.setOnClickListener(
                FilterButtonClickListener(this@AthleticsFragment, 1)
            )
            contentContainer.a(
                AppBarOffsetListener(this@AthleticsFragment)
            )
            // The refresh listener receives the swipe layout itself along with the fragment.
            schedulesSwipeRefresh.setOnRefreshListener(
                RefreshListener(20, schedulesSwipeRefresh, this@AthleticsFragment)
            )
            // Launched on the view lifecycle's scope, like the two collectors above.
            viewLifecycleOwner.lifecycleScope.launch(
                block = FiltersStartedCollector(null, this, this@AthleticsFragment)
            )
        }
        // This call sits outside the apply block, so it runs even when the binding is null. It
        // passes loadingErrorState, the view lifecycle owner and an ErrorState built on the
        // fragment.
        d_2.K(viewModel.loadingErrorState, viewLifecycleOwner, ErrorState(this, null))
    }

    /**
     * Returns the root only after every required child is found. Otherwise it throws, so
     * onViewCreated never runs with a partly built binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is inflated without being attached to container, since the returned view is
        // attached by the fragment machinery.
        val view = layoutInflater.inflate(2131558436, container, false)
        // Id reported when the lookup below fails
        var missingId = 2131361964
        // Each lookup runs only if the previous one succeeded, and missingId is updated just
        // before each lookup. For example, if the app bar and calendar are found but the third
        // lookup returns null, the chain falls through with missingId 2131362144.
        val appBarLayout = ViewLookup.findChildViewById(2131361964, view) as AppBarLayout?
        if (appBarLayout != null) {
            // This cast throws ClassCastException if the inflated root isn't a CoordinatorLayout.
            val root = view as CoordinatorLayout
            missingId = 2131362098
            val calendarView = ViewLookup.findChildViewById(2131362098, view) as CalendarView?
            if (calendarView != null) {
                missingId = 2131362144
                // This lookup, like the LinearLayout one further down, only checks that the view
                // exists; neither view is kept in the binding.
                if ((ViewLookup.findChildViewById(2131362144, view) as ConstraintLayout?) != null) {
                    missingId = 2131362387
                    val filterButton =
                        ViewLookup.findChildViewById(2131362387, view) as ExtendedFloatingActionButton?
                    if (filterButton != null) {
                        missingId = 2131362493
                        val imageView = ViewLookup.findChildViewById(2131362493, view) as ImageView?
                        if (imageView != null) {
                            missingId = 2131362862
                            val recyclerView = ViewLookup.findChildViewById(2131362862, view) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = 2131362960
                                val swipeRefreshLayout =
                                    ViewLookup.findChildViewById(2131362960, view) as SwipeRefreshLayout?
                                if (swipeRefreshLayout != null) {
                                    missingId = 2131363090
                                    val toolbar = ViewLookup.findChildViewById(2131363090, view) as MaterialToolbar?
                                    if (toolbar != null) {
                                        missingId = 2131363092
                                        if ((ViewLookup.findChildViewById(2131363092, view) as LinearLayout?) != null) {
                                            missingId = 2131363317
                                            val textView =
                                                ViewLookup.findChildViewById(2131363317, view) as MaterialTextView?
                                            if (textView != null) {
                                                // Views are passed by position, with root given as
                                                // both the first and third argument, so reordering
                                                // them would bind views to the wrong fields.
                                                _binding = ScreenBinding(
                                                    root, appBarLayout, root, calendarView, filterButton,
                                                    imageView, recyclerView, swipeRefreshLayout, toolbar, textView
                                                )
                                                return binding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails. getResourceName turns the recorded id into a name for the
        // message, and throws Resources.NotFoundException if the id is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
