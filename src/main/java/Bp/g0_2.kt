/*
 * Lambdas over a state holder that the shrinker merged into one class (Bp.g0_2); [kind] picks the body. Kinds 8, 20,
 * 23 and 24 are the change handlers of search fields, kind 26 the storage permission's answer: the new value replaces
 * the state's value.
 */
package Bp

import androidx.compose.runtime.MutableState

class g0_2(@JvmField val kind: Int, @JvmField val state: MutableState<*>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        8, 20, 23, 24, 26 -> {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = value
            Unit
        }
        else -> throw IllegalStateException("Bp.g0_2 has no body of kind $kind")
    }
}
