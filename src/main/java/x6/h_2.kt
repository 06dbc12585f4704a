/*
 * Lambdas over a captured value that the shrinker merged into one class (x6.h_2); [kind] picks the body.
 * Kind 1: the offset of a tab indicator, [value] being the animated left edge (State<Dp>), as whole pixels of the
 * Density it is called on.
 */
package x6

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class h_2(@JvmField val value: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        1 -> {
            val left = (value as State<*>).value as Dp
            IntOffset(with(argument as Density) { left.roundToPx() }, 0)
        }
        else -> throw IllegalStateException("x6.h_2 has no body of kind $kind")
    }
}
