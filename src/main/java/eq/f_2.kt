// Initializers the shrinker merged into one class (eq.f_2); [kind] picks the body. Kind 29: the saved answer to the
// storage permission request, none yet (false).
package eq

import androidx.compose.runtime.mutableStateOf

class f_2(@JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        29 -> mutableStateOf(false)
        else -> throw IllegalStateException("eq.f_2 has no body of kind $kind")
    }
}
