/*
 * Steps the compiler outlined from hand-emitted layouts: writing the composite key hash to the node being composed
 * (remembered, then applied), under the names the decompiled composables call it by.
 */
package outlines

import androidx.compose.runtime.Composer
import app.compose.LayoutNodes

object ComposeOutlines {
    fun <T> updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) =
        LayoutNodes.updateKeyHash(keyHash, composer, value, block)
}
