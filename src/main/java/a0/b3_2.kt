/*
 * The group ends the shrinker outlined from compiled layouts (shrunk to a0.b3_2.e): three ends in a row, each the
 * end of a node (true) or of a replace group (false), as a layout closes its nodes and groups; and (g) the values
 * of an enum the shrinker turned into ints (ordinal + 1), 1 to [count].
 */
package a0

import androidx.compose.runtime.Composer

object b3_2 {
    @JvmStatic
    fun e(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    @JvmStatic
    fun g(count: Int): IntArray = IntArray(count) { it + 1 }
}
