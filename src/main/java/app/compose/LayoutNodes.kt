package app.compose

import androidx.compose.runtime.Composer

/**
 * The key-hash step of setting up a layout node by hand: remembers the composite key hash and
 * writes it to the node being composed.
 */
object LayoutNodes {
    // T is the node type (ComposeUiNode for layouts).
    fun <T> updateKeyHash(keyHash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, block)
    }
}
