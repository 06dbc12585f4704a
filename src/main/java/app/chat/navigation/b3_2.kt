/*
 * Helpers the shrinker outlined under one holder name (b3_2): e ends three groups in a row (each the end of a
 * node, true, or of a replace group, false), as a compiled layout closes its nodes and groups; g is the values of
 * an enum the shrinker turned into ints (ordinal + 1), 1 to [count].
 */
package app.chat.navigation

import androidx.compose.runtime.Composer

object b3_2 {
    @JvmStatic
    fun e(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        a0.b3_2.e(composer, first, second, third)
    }

    @JvmStatic
    fun g(count: Int): IntArray = IntArray(count) { it + 1 }

    /** The ordinal of an enum the shrinker turned into an int (ordinal + 1, as [g] lists them). */
    @JvmStatic
    fun f(value: Int): Int = value - 1
}
