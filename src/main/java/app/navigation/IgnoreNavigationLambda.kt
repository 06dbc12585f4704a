/*
 * A fragment callback that does nothing when invoked and simply returns Unit.
 */
package app.navigation

import androidx.fragment.app.Fragment

object IgnoreNavigationLambda : Function1<Fragment, Unit> {
    override fun invoke(fragment: Fragment) {
    }
}
