/*
 * A fragment shown inside a Compose screen of the main graph: it is added to the destination
 * fragment's child fragments, in a container whose id survives recreation, and found there again
 * by its tag, so a recomposition or a recreated screen keeps the same fragment. When the screen
 * leaves the composition (another tab is picked) the fragment is removed with it.
 */
package compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.dispatch2.LocalNavController

@Composable
fun ChildFragment(tag: String, modifier: Modifier = Modifier, create: () -> Fragment) {
    val host = LocalNavController.current
    val containerId = rememberSaveable(tag) { View.generateViewId() }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerId
                // The fragment manager finds the container through the host's view, so the
                // fragment goes in once the container is attached under it (posted, outside any
                // layout or transaction), unless the container has left again by then.
                doOnAttach {
                    post {
                        val fragments = host.childFragmentManager
                        // A removal still pending from the last time the screen left runs first.
                        if (!fragments.isStateSaved) fragments.executePendingTransactions()
                        if (isAttachedToWindow && fragments.findFragmentByTag(tag) == null && !fragments.isStateSaved) {
                            fragments.beginTransaction().replace(containerId, create(), tag).commitNow()
                        }
                    }
                }
            }
        },
    )
    DisposableEffect(tag) {
        onDispose {
            val fragments = host.childFragmentManager
            val fragment = fragments.findFragmentByTag(tag)
            // After the host saved its state the fragment manager restores the fragment itself;
            // a destroyed host takes its child fragments with it. A host only stopped (another
            // destination opened over it) counts the child manager as saved too, but would bring
            // the fragment back before the container exists ("No view found"): it goes now.
            if (fragment != null && !host.isStateSaved && !fragments.isDestroyed) {
                fragments.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
}
