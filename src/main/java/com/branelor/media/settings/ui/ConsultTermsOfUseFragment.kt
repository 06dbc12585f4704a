/*
 * Inflates a layout with a button, a text view and a WebView, checks that all three exist, and
 * keeps them in a nullable binding. onViewCreated then sets up the WebView and loads each URL from
 * the view model's termsOfUseUrl flow. It also routes clicks, back presses and ShowWebScreen
 * events to navigation. Every step after inflation reads the binding through null-safe calls, so
 * it depends on onCreateView having filled the binding first.
 */
package com.branelor.media.settings.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.attachments.view.AttachmentRowBinding
import app.assignment.listeners.FragmentBackPressedCallback
import com.bumptech.glide.d_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import settings.ScreenStateHolder
import viewutils.findViewByIdRecursive

@AndroidEntryPoint
class ConsultTermsOfUseFragment : Hilt_ConsultTermsOfUseFragment() {

    /**
     * Stays null until all three required views are found. Every later use goes through ?., so
     * calls made while it is null are skipped instead of throwing.
     */
    private var binding: AttachmentRowBinding? = null

    private val backPressCallback = FragmentBackPressedCallback(this)

    private val viewModel: ScreenStateHolder by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_consult_terms_of_use, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = 2131362067
        val button = findViewByIdRecursive(2131362067, view) as MaterialButton?
        if (button != null) {
            missingId = 2131363080
            if ((findViewByIdRecursive(2131363080, view) as MaterialTextView?) != null) {
                missingId = 2131363380
                val webView = findViewByIdRecursive(2131363380, view) as WebView?
                if (webView != null) {
                    // Assumes the layout's top element is a ConstraintLayout; any other root
                    // throws ClassCastException here.
                    val layout = view as ConstraintLayout
                    binding = AttachmentRowBinding(layout, button, webView, 2)
                    return layout
                }
            }
        }
        // Reached when any lookup returns null. missingId still holds the id set just before the
        // failed lookup, so the exception names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding?.titleView as WebView?)?.setInitialScale(1)
        (binding?.titleView as WebView?)?.settings?.let { webSettings ->
            webSettings.javaScriptEnabled = true
            webSettings.builtInZoomControls = true
            webSettings.displayZoomControls = false
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Each emitted URL replaces the page currently shown. While the binding is null, the load
        // is skipped.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.termsOfUseUrl.collect { url -> (binding?.titleView as WebView?)?.loadUrl(url) } }
        binding?.rootView?.setOnClickListener {
            findNavController().popBackStack()
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // registered again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressCallback)
        // Events other than ShowWebScreen match no branch and are ignored.
        d_2.K(viewModel.eventSender, viewLifecycleOwner) { e ->
            when (e) {
                is ScreenStateHolder.Event.ShowWebScreen -> {
                    findNavController().navigate(ConsultTermsOfUseFragmentDirections.actionBrowseToWebView())
                }
            }
        }
    }
}
