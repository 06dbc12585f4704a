/*
 * Lambdas over a state holder that the shrinker merged into one class (Bp.g0_2); [kind] picks the body. Kinds 8, 20,
 * 23 and 24 are the change handlers of search fields, kind 26 the storage permission's answer: the new value replaces
 * the state's value; kind 15 tells the thread screen's sink that its error was seen.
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
        // The thread screen's error seen (its dialog closed): the screen's sink, which the state holds, hears it.
        15 -> {
            @Suppress("UNCHECKED_CAST")
            (state.value as (Any) -> Unit)(app.chat.composer.OnConsumeErrorMessage())
        }
        else -> throw IllegalStateException("Bp.g0_2 has no body of kind $kind")
    }
}
