/*
 * Hosts a fragment's Compose screen: a ComposeView whose composition is disposed when the
 * fragment's view is destroyed, so it can be shown again after the view is recreated.
 */
package compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

object ComposeHost {

    fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): View =
        ComposeView(fragment.requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }
}
