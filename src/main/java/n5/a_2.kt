/*
 * Actions over a fragment that the shrinker merged into one class (n5.a_2); [kind] picks the body.
 * Kinds 17 (the channel settings screen) and 25 (the shared rooms screen): back, one step up the fragment's
 * navigation.
 */
package n5

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class a_2(@JvmField val fragment: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17, 25 -> (fragment as Fragment).findNavController().navigateUp()
            else -> throw IllegalStateException("n5.a_2 has no body of kind $kind")
        }
    }
}
