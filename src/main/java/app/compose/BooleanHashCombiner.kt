package app.compose

import androidx.compose.runtime.Composer

/**
 * Composer steps that decompiled composables share in one outlined helper class: storing a layout node's key hash,
 * and moving on to the next replace group to read its remembered value.
 */
object BooleanHashCombiner {
    /**
     * Remembers [key] and sets [hash] on the node being composed through [block] (ComposeUiNode's key-hash setter);
     * the caller has already checked that the node is new or its hash changed.
     */
    @JvmStatic
    fun <T> updateCompositeHash(key: Int, composer: Composer, hash: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(hash, block)
    }

    /**
     * Ends the current group (a node's when [isNode], else a replace group), starts the replace group [key] and
     * returns the value remembered at its start.
     */
    @JvmStatic
    fun nextRememberedValue(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
