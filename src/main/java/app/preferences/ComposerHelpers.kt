@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Two composer steps the decompiled notification page (app.account.NotificationScreenLambda) calls by name: the key-hash
 * step of a layout emitted by hand, and the close of one replace group followed by the next one's remembered value.
 */
package app.preferences

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

object ComposerHelpers {
    @JvmStatic
    internal fun updateCompositeKeyHash(value: Int, composer: Composer, keyHash: Int, block: ComposeUiNode.(Int) -> Unit) =
        composeutil.ComposeHelpers.applyKeyHash(value, composer, keyHash, block)

    /** Ends the open group (a node when [isNode]), starts the replace group [key] and reads its remembered slot. */
    @JvmStatic
    fun restartGroupRememberedValue(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
