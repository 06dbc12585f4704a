/*
 * Hosts a dining menu screen backed by a Hilt-provided DiningViewModel. onCreate builds a
 * DiningMenuAdapter around that view model, onCreateView inflates the layout and checks every
 * required child before storing a ScreenContentBinding, and onViewCreated wires that binding to
 * the view model's streams, the list, the toolbar and pull-to-refresh. Call order matters: the
 * adapter must exist from onCreate before onViewCreated assigns it, and the binding must be set by
 * onCreateView for most of the wiring to run.
 */
package com.branelor.media.dining.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.content.ScreenContentBinding
import ui.callbacks.HeaderClickListener
import ui.callbacks.ListenerDispatcher
import dining.containerView
import dining.diningContainer
import dining.listView
import dining.titleView
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import dining.DiningLifecycleLauncher
import dining.DiningMenuAdapter
import dining.DiningMenuCollector
import dining.DiningViewModel
import dining.LoadStateCollector
import dining.OptionClickListener
import dining.PagingFlowCollector
import dining.ScaleViewHolder
import dining.SelectionCollector
import dining.ToolbarStateCollector
import kotlinx.coroutines.launch
import app.ui4.applyInsetsListener
import androidx.lifecycle.lifecycleScope
import listeners.RefreshListener
import views.ViewLookup

@AndroidEntryPoint
class DiningFragment : Hilt_DiningFragment() {
    /**
     * Stays null until every lookup in onCreateView succeeds; the let blocks in onViewCreated read
     * it and skip their work while it is null.
     */
    private var binding: ScreenContentBinding? = null
    /**
     * The viewModels() delegate creates the view model lazily on first access, scopes it to this
     * fragment and keeps it across configuration changes, so the adapter and the collectors share
     * one instance.
     */
    val viewModel: DiningViewModel by viewModels()
    /**
     * Must be set in onCreate before any access; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var diningAdapter: DiningMenuAdapter

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Built once per fragment instance, so a recreated view reuses the same adapter rather
        // than a new one.
        diningAdapter = DiningMenuAdapter(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's layoutInflater property, not the inflater parameter; attachToRoot is
        // false, so the parent only supplies layout params and the fragment manager attaches the
        // view later.
        val view = layoutInflater.inflate(2131558474, group, false)
        // Bind each required child by ID; the last ID tried names the missing view.
        var id = 2131361963
        // Each lookup sets id before it runs, so if the AppBarLayout is found but the button is
        // not, id still holds the button's ID when control falls through to the exception.
        if ((ViewLookup.findChildViewById(2131361963, view) as AppBarLayout?) != null) {
            id = 2131362010
            val button = ViewLookup.findChildViewById(2131362010, view) as AppCompatButton?
            if (button != null) {
                id = 2131362149
                val contentLayout = ViewLookup.findChildViewById(2131362149, view) as ConstraintLayout?
                if (contentLayout != null) {
                    // Runs only after the first three lookups succeed; an inflated root that is
                    // not a CoordinatorLayout throws ClassCastException here instead of the
                    // missing-view error.
                    val root = view as CoordinatorLayout
                    id = 2131362493
                    val imageView = ViewLookup.findChildViewById(2131362493, view) as ImageView?
                    if (imageView != null) {
                        id = 2131362716
                        val scrollView = ViewLookup.findChildViewById(2131362716, view) as NestedScrollView?
                        if (scrollView != null) {
                            id = 2131362867
                            val recyclerView = ViewLookup.findChildViewById(2131362867, view) as RecyclerView?
                            if (recyclerView != null) {
                                id = 2131362961
                                val swipeRefresh = ViewLookup.findChildViewById(2131362961, view) as SwipeRefreshLayout?
                                if (swipeRefresh != null) {
                                    id = 2131363090
                                    val toolbar = ViewLookup.findChildViewById(2131363090, view) as MaterialToolbar?
                                    if (toolbar != null) {
                                        id = 2131363172
                                        val firstText = ViewLookup.findChildViewById(2131363172, view) as TextView?
                                        if (firstText != null) {
                                            id = 2131363173
                                            val secondText = ViewLookup.findChildViewById(2131363173, view) as TextView?
                                            if (secondText != null) {
                                                id = 2131363174
                                                val thirdText = ViewLookup.findChildViewById(2131363174, view) as TextView?
                                                if (thirdText != null) {
                                                    id = 2131363175
                                                    val fourthText = ViewLookup.findChildViewById(2131363175, view) as TextView?
                                                    if (fourthText != null) {
                                                        id = 2131363176
                                                        val fifthText = ViewLookup.findChildViewById(2131363176, view) as TextView?
                                                        if (fifthText != null) {
                                                            id = 2131363177
                                                            val sixthText = ViewLookup.findChildViewById(2131363177, view) as TextView?
                                                            if (sixthText != null) {
                                                                id = 2131363178
                                                                val materialText = ViewLookup.findChildViewById(
                                                                    2131363178,
                                                                    view
                                                                ) as MaterialTextView?
                                                                if (materialText != null) {
                                                                    id = 2131363332
                                                                    // Unlike the other lookups, this one is not cast, so
                                                                    // any View type is accepted.
                                                                    val extraView = ViewLookup.findChildViewById(2131363332, view)
                                                                    if (extraView != null) {
                                                                        // Built only once all fourteen lookups return
                                                                        // non-null; the root is passed in both the first and
                                                                        // the fourth slot.
                                                                        binding = ScreenContentBinding(
                                                                            root, button, contentLayout, root,
                                                                            imageView, scrollView, recyclerView,
                                                                            swipeRefresh, toolbar, firstText,
                                                                            secondText, thirdText, fourthText,
                                                                            fifthText, sixthText, materialText,
                                                                            extraView
                                                                        )
                                                                        return root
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName throws
        // Resources.NotFoundException if id has no matching resource.
        val resourceName = view.resources.getResourceName(id)
        // Reports a missing layout child as NullPointerException, which fails the fragment's view
        // creation.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything in this block depends on the binding and is skipped when it is null.
        binding?.let {
            (it.diningContainer as CoordinatorLayout).applyInsetsListener()

            // These collectors are launched in the view lifecycle owner's scope, so they follow that owner's
            // lifecycle, not the fragment's.
            viewLifecycleOwner.lifecycleScope.launch(block = ToolbarStateCollector(this, it))
            // Takes only the fragment and not the binding, unlike the other collectors launched
            // here.
            viewLifecycleOwner.lifecycleScope.launch(block = PagingFlowCollector(this))
            viewLifecycleOwner.lifecycleScope.launch(block = LoadStateCollector(this, it))
            viewLifecycleOwner.lifecycleScope.launch(block = SelectionCollector(this, it))

            // Passes disclaimerState together with viewLifecycleOwner, so this subscription is
            // also tied to the view lifecycle rather than the fragment's.
            D1_2.f1(viewModel.disclaimerState, viewLifecycleOwner, OptionClickListener(this, it), 6)
            // run() is called inside the coroutine body, so it runs on the view lifecycle scope
            // and is cancelled along with it.
            viewLifecycleOwner.lifecycleScope.launch { DiningMenuCollector(this@DiningFragment, it).run() }

            (it.listView as RecyclerView).adapter = diningAdapter
            (it.titleView as MaterialToolbar).setOnMenuItemClickListener(ListenerDispatcher(this, 8))
            // The binding's containerView is treated as the swipe-refresh layout, and that same
            // layout is handed to its own refresh listener.
            val swipeRefresh = it.containerView as SwipeRefreshLayout
            swipeRefresh.setOnRefreshListener(RefreshListener(26, swipeRefresh, this))
            // Launched on the view lifecycle's scope, like the launches above.
            viewLifecycleOwner.lifecycleScope.launch { DiningLifecycleLauncher(it, this@DiningFragment).run() }
        }
        // A second null check on the same binding, so the navigation click listener is also set
        // only when onCreateView succeeded.
        binding?.let {
            (it.titleView as MaterialToolbar).setNavigationOnClickListener(HeaderClickListener(this, 10))
        }

        // Sits outside both let blocks, so eventChannel is tied to the view lifecycle owner even
        // when the binding is null.
        D1_2.f1(viewModel.eventChannel, viewLifecycleOwner, ScaleViewHolder(this))
    }
}
