package app.account

import androidx.compose.runtime.Composer
import app.compose.LayoutNodes

/** Composer steps of hand-written composition code (key hash of a node, next group's slot). */
object ComposeGlue {
    @JvmStatic
    fun <T> updateKeyHash(keyHash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        LayoutNodes.updateKeyHash(keyHash, composer, value, block)

    /** Ends the current replace group, starts the next one under [key] and returns its remembered value. */
    @JvmStatic
    fun nextGroupValue(key: Int, composer: Composer, keepGroup: Boolean): Any? {
        if (!keepGroup) composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
