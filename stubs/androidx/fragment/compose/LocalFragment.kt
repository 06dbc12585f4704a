// Stand-in for androidx.fragment:fragment-compose (LocalFragment): the fragment that hosts the composition.
package androidx.fragment.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Unless provided, the fragment whose view holds the composition's view. */
val LocalFragment: ProvidableCompositionLocal<Fragment> = compositionLocalWithComputedDefaultOf {
    FragmentManager.findFragment(LocalView.currentValue)
}
