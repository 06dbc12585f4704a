/*
 * The school's info pages: the first commit's documents screen (ScreensKt.DocumentsScreen)
 * over the current section's pages (PagesViewModel), under a bar with the section's name and a
 * back arrow. Several pages show as tabs over the selected page; a page's content is a web
 * address or HTML, shown in a web view. A document the pages open shows in the in-app web page
 * (the URL destination). The More menu opens it for a pages section after making that section the
 * current one.
 */
package com.branelor.media.pages.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.activitylog.DocumentsScreen
import app.media.pages.PagesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PagesFragment : Hilt_PagesFragment() {

    private val viewModel: PagesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    DocumentsScreen(
                        onNavigationClickListener = { findNavController().popBackStack() },
                        viewModel = viewModel,
                        openDocumentViewer = { url, title ->
                            findNavController().navigate(2131363363, bundleOf("url" to url, "title" to title))
                        },
                    )
                }
            }
        }
}
