@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

object ComposeHelpers {
    /** Remembers the node's compound key hash and applies it to the node being composed. */
    @JvmStatic
    internal fun applyKeyHash(value: Int, composer: Composer, keyHash: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(value)
        composer.apply(keyHash, block)
    }
}
