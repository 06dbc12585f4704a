/*
 * A merged no-argument callback; kind picks the body. 3 goes back from a screen's fragment (the
 * language selection's back action): its navigation pops the fragment's entry.
 */
package app.scope

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

class LazyValue(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> NavHostFragment.findNavController(target as Fragment).popBackStack()
        }
    }
}
