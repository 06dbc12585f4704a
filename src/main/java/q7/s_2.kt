/*
 * Helpers the shrinker outlined from compiled composables (shrunk to q7.s_2): the composite-key-hash
 * update of a new layout node (x), the end of one replace group and the start of the next with its
 * remembered slot (i), the exhausted `when` of a composable (w), and plain string and error helpers.
 */
package q7

import androidx.compose.runtime.Composer

object s_2 {
    /** Stores [hash] as the node's remembered key hash and applies it through [setter] (SetCompositeKeyHash). */
    @JvmStatic
    fun <T> x(hash: Int, composer: Composer, applied: Int, setter: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(applied, setter)
    }

    /** Ends the open replace group, starts the group [key] and returns its remembered value. */
    @JvmStatic
    fun i(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** A `when` with no matching branch inside a composable: closes its group [key] and gives the error to throw. */
    @JvmStatic
    fun w(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun k(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun v(message: String): IllegalStateException = IllegalStateException(message)
}
