/*
 * Shows a Compose-built web browser screen as this fragment's view, opening it at the calendar
 * destination with a home-redirect callback that does nothing.
 */
package com.branelor.core.webbrowser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.platform.ViewCompositionStrategy

@AndroidEntryPoint
class WebBrowserFragment : Hilt_WebBrowserFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Because redirectHome is empty, a request from the browser to go home has no effect
            // on this fragment.
            SufWebBrowser(destination = "/calendar", redirectHome = {})
        }
    }
}
