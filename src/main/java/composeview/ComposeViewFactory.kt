/*
 * Builds the root view of a Compose-hosted fragment: a ComposeView on the fragment's context whose
 * composition lives as long as the fragment's view, with the fragment provided as LocalFragment.
 */
package composeview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.compose.LocalFragment

object ComposeViewFactory {

    fun create(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
        ComposeView(fragment.requireContext()).apply {
            // Disposed with the fragment's view, not when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompositionLocalProvider(LocalFragment provides fragment) {
                    content()
                }
            }
        }
}
