// Stand-in for Compose ui-viewbinding (AndroidViewBinding): inflates a view binding inside AndroidView.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

private val bindingTag = "androidx.compose.ui.viewinterop.AndroidViewBinding".hashCode()

/**
 * Inflates the binding made by [factory] and shows its root. Inside a fragment the fragment's inflater is used,
 * so FragmentContainerViews in the layout get their fragments from the fragment's child manager.
 * When the view leaves the composition those fragments are removed again.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val hostView = LocalView.current
    val parentFragment: Fragment? = try { FragmentManager.findFragment<Fragment>(hostView) } catch (e: IllegalStateException) { null }
    AndroidView(
        factory = { context ->
            val inflater = parentFragment?.layoutInflater ?: LayoutInflater.from(context)
            val binding = factory(inflater, FrameLayout(context), false)
            binding.root.also { it.setTag(bindingTag, binding) }
        },
        modifier = modifier,
        onRelease = { root -> removeContainedFragments(root) },
        update = { root ->
            @Suppress("UNCHECKED_CAST")
            (root.getTag(bindingTag) as T).update()
        },
    )
}

private fun removeContainedFragments(view: View) {
    if (view is FragmentContainerView && view.childCount > 0) {
        val fragment = try { FragmentManager.findFragment<Fragment>(view.getChildAt(0)) } catch (e: IllegalStateException) { null }
        val manager = fragment?.parentFragmentManager
        if (fragment != null && manager != null && !manager.isStateSaved) {
            manager.beginTransaction().remove(fragment).commitNow()
        }
        return
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) removeContainedFragments(view.getChildAt(i))
    }
}
