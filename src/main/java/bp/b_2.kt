/*
 * Actions over a fragment that the shrinker merged into one class (bp.b_2); [kind] picks the body.
 * Kind 19 (the hidden and archived threads): back, one step up the fragment's navigation.
 */
package bp

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class b_2(@JvmField val fragment: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> (fragment as Fragment).findNavController().navigateUp()
            else -> throw IllegalStateException("bp.b_2 has no body of kind $kind")
        }
    }
}
