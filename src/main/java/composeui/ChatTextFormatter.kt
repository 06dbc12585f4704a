package composeui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * Builds the view of a fragment whose screen is Compose content: a ComposeView in the fragment's
 * context, disposed when the fragment's view lifecycle ends.
 */
object ChatTextFormatter {
    fun composeView(fragment: Fragment, content: @Composable () -> Unit): View =
        ComposeView(fragment.requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }
}
