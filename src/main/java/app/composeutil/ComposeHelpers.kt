@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The key-hash step of a layout emitted by hand, under the name the merged row lambdas call (app.actions.ChatComposeRenderer).
package app.composeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

object ComposeHelpers {
    @JvmStatic
    internal fun updateCompositeKeyHash(value: Int, composer: Composer, keyHash: Int, block: ComposeUiNode.(Int) -> Unit) =
        composeutil.ComposeHelpers.applyKeyHash(value, composer, keyHash, block)
}
