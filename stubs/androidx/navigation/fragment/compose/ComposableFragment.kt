// Stand-in for androidx.navigation:navigation-fragment-compose (ComposableFragment): a fragment that shows one composable function.
package androidx.navigation.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.compose.LocalFragment
import java.lang.reflect.Method

/**
 * Shows the composable named by its FULLY_QUALIFIED_NAME argument, written `ClassName$functionName`
 * (for example `com.example.HomeScreenKt$HomeScreen`). The function takes no parameters of its own.
 */
open class ComposableFragment internal constructor() : Fragment() {

    private val composableMethod: Method by lazy {
        val fullyQualifiedName = requireArguments().getString(FULLY_QUALIFIED_NAME)
            ?: throw IllegalStateException("Instances of ComposableFragment must be created with the factory function ComposableFragment(fullyQualifiedName)")
        val className = fullyQualifiedName.substringBefore('$')
        val methodName = fullyQualifiedName.substringAfter('$', "")
        require(methodName.isNotEmpty()) { "$fullyQualifiedName does not name a function: use ClassName\$functionName" }
        Class.forName(className).getDeclaredMethod(methodName, Composer::class.java, Int::class.javaPrimitiveType)
            .also { it.isAccessible = true }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompositionLocalProvider(LocalFragment provides this@ComposableFragment) {
                    val method = remember { composableMethod }
                    method.invoke(null, currentComposer, 0)
                }
            }
        }

    companion object {
        internal const val FULLY_QUALIFIED_NAME = "androidx.navigation.fragment.compose.FULLY_QUALIFIED_NAME"

        /** A ComposableFragment that shows the composable named [fullyQualifiedName]. */
        @JvmStatic
        fun ComposableFragment(fullyQualifiedName: String): ComposableFragment =
            ComposableFragment().apply { arguments = bundleOf(FULLY_QUALIFIED_NAME to fullyQualifiedName) }
    }
}
