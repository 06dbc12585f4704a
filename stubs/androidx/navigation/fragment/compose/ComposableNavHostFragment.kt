// Stand-in for androidx.navigation:navigation-fragment-compose (ComposableNavHostFragment): a NavHostFragment that also takes <composable> destinations.
package androidx.navigation.fragment.compose

import android.content.Context
import android.util.AttributeSet
import androidx.navigation.NavArgument
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

/** NavHostFragment whose graph may name composable functions (`<composable android:name="Pkg.FileKt$Screen">`). */
open class ComposableNavHostFragment : NavHostFragment() {
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        val fragmentNavigator = navHostController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        navHostController.navigatorProvider.addNavigator(ComposableFragmentNavigator(fragmentNavigator))
    }
}

/**
 * Makes the destinations of `<composable>` elements. Each is a fragment destination of [fragmentNavigator]
 * that opens a [ComposableFragment] with the function's name as its argument, so the fragment navigator
 * does all the navigating.
 */
@Navigator.Name("composable")
class ComposableFragmentNavigator(private val fragmentNavigator: FragmentNavigator) : Navigator<FragmentNavigator.Destination>() {
    override fun createDestination(): FragmentNavigator.Destination = ComposableDestination(fragmentNavigator)

    private class ComposableDestination(navigator: FragmentNavigator) : FragmentNavigator.Destination(navigator) {
        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            val composableName = className
            setClassName(ComposableFragment::class.java.name)
            addArgument(
                ComposableFragment.FULLY_QUALIFIED_NAME,
                NavArgument.Builder().setType(NavType.StringType).setDefaultValue(composableName).build(),
            )
        }
    }
}
