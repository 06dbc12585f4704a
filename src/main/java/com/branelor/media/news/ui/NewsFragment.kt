/*
 * Builds the news screen: it inflates the detail layout, finds six required child views by
 * recursive lookup and wraps them in a DetailBinding, or throws if any is missing. The binding is
 * set in onCreateView, read in onViewCreated and cleared in onDestroyView. onViewCreated starts
 * the collectors in the view's lifecycle scope, attaches the adapter made in onCreate and a
 * divider to the list, sets the toolbar's menu and navigation listeners, and observes
 * newsLiveData. onCreate must run before onViewCreated because the adapter is created there.
 */
package com.branelor.media.news.ui

import viewbinding.DetailBinding
import app.ui.ClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import decoration.ListDividerDecoration
import functions.FunctionConsumer
import app.livefeed.ui.Dispatcher
import app.livefeed.ui.FunctionAdapterWrapper
import app.ui4.MessagesFragmentViewModel
import news.nav.NewsAdapter
import news.nav.NewsViewModel
import news.nav.newsFragmentStartCoroutine
import news.nav.newsListCollectCoroutine
import news.nav.newsPostsCollectCoroutine
import news.nav.newsFilterCollectCoroutine
import news.nav.newsAdapterStateCoroutine
import news.nav.newsLaunchRefreshCoroutine
import news.nav.bodyView
import news.nav.contentView
import viewutils.ChatUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.branelor.media.news.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textview.MaterialTextView

import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment() {

    /**
     * Scoped to this fragment, so it survives view recreation and is cleared only when the
     * fragment itself is destroyed.
     */
    val newsViewModel by viewModels<NewsViewModel>()

    /** The view model under the name the toolbar's filter menu reads. */
    val viewModel: NewsViewModel get() = newsViewModel
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for this type gets
     * the same instance.
     */
    private val sharedViewModel: MessagesFragmentViewModel by activityViewModels<MessagesFragmentViewModel>()

    /**
     * Non-null only from a successful onCreateView until onDestroyView.
     */
    private var binding : DetailBinding? = null

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var newsAdapter: NewsAdapter

override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made once per fragment instance and reused across view recreations. onDestroyView
        // detaches it from the old list, so it can be attached again to the new one.
        newsAdapter = NewsAdapter(newsViewModel = newsViewModel)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container:
        ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val root = inflater.inflate(R.layout.detail, container, false)
        // Id of the child view checked last, reported if it is missing
        var missingId = R.id.appbar_layout
        // Each lookup is nested inside the previous one, and missingId is updated just before each
        // lookup. On failure it names the first view not found. For example, if the toolbar is
        // absent, control falls through with missingId equal to R.id.toolbar.
        val appbar = ChatUtils.findViewByIdRecursive<AppBarLayout>(R.id.appbar_layout, root)
        if (appbar != null) {
            // A root that is not a CoordinatorLayout throws ClassCastException here.
            val layout = root as CoordinatorLayout
            missingId = R.id.news_image
            val newsimage = ChatUtils.findViewByIdRecursive<ImageView>(R.id.news_image, root)
            if (newsimage != null) {
                missingId = R.id.news_recycler
                val newsrecycler = ChatUtils.findViewByIdRecursive<RecyclerView>(R.id.news_recycler, root)
                if (newsrecycler != null) {
                    missingId = R.id.refresh_layout
                    val refreshLayout =
                        ChatUtils.findViewByIdRecursive<SwipeRefreshLayout>(R.id.refresh_layout, root)
                    if (refreshLayout != null) {
                        missingId = R.id.toolbar
                        val toolbar =
                            ChatUtils.findViewByIdRecursive<SectionMaterialToolbar>(R.id.toolbar, root)
                        if (toolbar != null) {
                            missingId = R.id.text_view_channel_name
                            val channelname = ChatUtils.findViewByIdRecursive<MaterialTextView>(R.id.text_view_channel_name, root)
                            if (channelname != null) {
                                binding = DetailBinding(layout, newsimage, newsrecycler, refreshLayout, toolbar, channelname, 0)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, which makes the error
        // message readable.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Coroutines in the view lifecycle scope are cancelled when the view is destroyed, so no
        // collector outlives the binding it uses.
        viewLifecycleOwner.lifecycleScope.launch(
            block = { newsFragmentStartCoroutine() }
        )
        viewLifecycleOwner.lifecycleScope.launch(
            block = { newsListCollectCoroutine() }
        )
        // The local copy gives the lambdas below a stable, smart-cast non-null value, even after
        // the field is set to null in onDestroyView.
        val binding = binding
        if (binding != null) {
            viewLifecycleOwner.lifecycleScope.launch(
                block = { newsPostsCollectCoroutine(binding) }
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = { newsFilterCollectCoroutine(binding) }
            )
            val news_divider = ListDividerDecoration(requireContext())
            // getDrawable can return null; the divider then keeps whatever drawable it already
            // had.
            val drawabl = requireContext().getDrawable(R.drawable.bg_menu)
            if (drawabl != null)
                news_divider.drawable = drawabl
            binding.contentView.apply {
                adapter = newsAdapter
                // Safe to add on every onViewCreated, because each call works on a newly inflated
                // list and decorations do not pile up.
                addItemDecoration(news_divider)
            }
            // A null bodyView makes the !! on the next line throw NullPointerException.
            val toolbar = binding.bodyView as SectionMaterialToolbar?

            toolbar!!.menu
            toolbar.setOnMenuItemClickListener(Dispatcher(this, 24))
            viewLifecycleOwner.lifecycleScope.launch(
                block = { newsAdapterStateCoroutine(binding) }
            )
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // not only when the fragment is.
            newsViewModel.newsLiveData.observe(
                viewLifecycleOwner,
                FunctionAdapterWrapper(FunctionConsumer(23, this, binding), 0.toByte())
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = { newsLaunchRefreshCoroutine(binding) }
            )
            toolbar.setNavigationOnClickListener(ClickDispatcher(this, 11))
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter unregisters the list from the adapter that outlives it, so the
        // destroyed view is not kept reachable.
        binding?.contentView?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
