/*
 * The fragment that shows the current destination of the main graph. The screens in
 * com/branelor/app/navigation/MainNavigation.kt look its nav controller up from it at click time.
 */
package app.dispatch2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.fragment.app.Fragment
import androidx.fragment.compose.LocalFragment

/** The same composition local that ComposableFragment provides for its destination. */
val LocalNavController: ProvidableCompositionLocal<Fragment> = LocalFragment
